/*
 * The sections of the deposit screen (DepositScreenImpl): the currency chips, the personal data
 * form, the promotions with their opt-in switches, the two payment groups, the coin and network
 * chips of a crypto deposit with the coin's rate, and the crypto payment method's limits. Each
 * shows what it is given and sends every choice as a DepositAction.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.pelvevan.domain.models.deposit.DepositPaymentMethod

/** One selectable chip; the selected one is outlined in the accent colour. */
@Composable
private fun DepositChip(text: String, selected: Boolean, onClick: () -> Unit) {
    // The modifier order matters. The border is drawn first, at the outer edge. Because clickable
    // comes before padding, the tap area also covers the padding around the text.
    Text(
        text = text,
        modifier = Modifier
            .border(
                AppTheme.dimension.borderSizeSM,
                if (selected) AppTheme.colors.fgAccent else AppTheme.colors.outlineDefault,
                AppTheme.shapes.medium,
            )
            .clickable(onClick = onClick)
            .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.small),
        style = AppTheme.typography.bodyMedium,
    )
}

@Composable
private fun ChipRow(content: @Composable () -> Unit) {
    // FlowRow wraps chips onto a new line when the width runs out, with a small gap between chips.
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.spacing.small),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
    ) { content() }
}

@Composable
fun CurrencySelector(currency: Currency?, selectedCurrency: Currency.CurrencyItem?, onEvent: (DepositAction) -> Unit) {
    ChipRow {
        // A null currency shows no chips. Selection is matched by id, so no chip is outlined when
        // selectedCurrency is null. Tapping only sends the action; the outline moves only after
        // the caller passes a new selectedCurrency.
        currency?.currencies.orEmpty().forEach { item ->
            DepositChip(item.type.iso, item.id == selectedCurrency?.id) { onEvent(DepositAction.CurrencySelected(item)) }
        }
    }
}

@Composable
fun PersonalInfoFields(
    personalInfo: PersonalInfo,
    phoneCodes: List<String>,
    selectedPhoneCode: String?,
    firstNameValidationState: FieldValidationResult,
    lastNameValidationState: FieldValidationResult,
    phoneNumberValidationState: FieldValidationResult,
    personalCodeValidationState: FieldValidationResult,
    dateOfBirthValidationState: FieldValidationResult,
    minAge: Int,
    onEvent: (DepositAction) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)) {
        // Each field shows the validation state it is given and sends the raw text as its own
        // action. Nothing is validated here; the states come from the caller.
        InputFieldComponent(
            label = getAppString("first_name"), value = personalInfo.playerFirstName, validation = firstNameValidationState,
            singleLine = true, onValueChange = { onEvent(DepositAction.FirstNameChanged(it)) },
        )
        InputFieldComponent(
            label = getAppString("last_name"), value = personalInfo.playerLastName, validation = lastNameValidationState,
            singleLine = true, onValueChange = { onEvent(DepositAction.LastNameChanged(it)) },
        )
        InputFieldComponent(
            label = getAppString("personal_code"), value = personalInfo.playerPersonalCode, validation = personalCodeValidationState,
            singleLine = true, onValueChange = { onEvent(DepositAction.PersonalCodeChanged(it)) },
        )
        // The birthday is an ISO date; the player must be at least minAge years old.
        InputFieldComponent(
            label = getAppString("date_of_birth") + " ($minAge+)", value = personalInfo.playerBirthday,
            validation = dateOfBirthValidationState, singleLine = true,
            onValueChange = { onEvent(DepositAction.DateOfBirthChanged(it)) },
        )
        // Phone codes are compared as plain strings, so with a null selectedPhoneCode no code is
        // outlined.
        ChipRow {
            phoneCodes.forEach { code -> DepositChip(code, code == selectedPhoneCode) { onEvent(DepositAction.PhoneCodeChanged(code)) } }
        }
        InputFieldComponent(
            label = getAppString("phone_number"), value = personalInfo.playerPhoneNumber, validation = phoneNumberValidationState,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone), singleLine = true,
            onValueChange = { onEvent(DepositAction.PhoneNumberChanged(it)) },
        )
    }
}

@Composable
fun PromotionsList(promotions: List<DepositPromotion>, onEvent: (DepositAction) -> Unit) {
    Column(modifier = Modifier.padding(vertical = AppTheme.spacing.small)) {
        // Each switch shows optedIn exactly as it is given. Turning it on sends OptIn and turning
        // it off sends OptOut, each with the promotion's id. The switch flips only once the caller
        // passes the updated promotion list.
        promotions.forEach { promotion ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the name take the remaining width, which keeps the switch at the
                // row's end.
                Text(text = promotion.name, modifier = Modifier.weight(1f), style = AppTheme.typography.bodyMedium)
                SwitchComponent(
                    checked = promotion.optedIn,
                    onCheckedChange = { onEvent(if (it) DepositAction.OptIn(promotion.id) else DepositAction.OptOut(promotion.id)) },
                )
            }
        }
    }
}

/** The two payment groups; a group without methods is not offered. */
@Composable
fun PaymentSelectionView(
    bankTransferPaymentMethods: List<DepositPaymentMethod>,
    onlinePaymentMethods: List<DepositPaymentMethod>,
    onBankTransferClick: () -> Unit,
    onOnlineClick: () -> Unit,
) {
    ChipRow {
        // Both chips are always drawn unselected because they act as buttons; a tap calls the
        // matching handler. When both lists are empty, the row is left empty.
        if (bankTransferPaymentMethods.isNotEmpty()) DepositChip(getAppString("bank_transfer"), false, onBankTransferClick)
        if (onlinePaymentMethods.isNotEmpty()) DepositChip(getAppString("online_payment"), false, onOnlineClick)
    }
}

@Composable
fun CryptoNetworkSelector(
    selectedCurrency: CryptoCoin?,
    currencies: List<CryptoCoin>,
    onEvent: (DepositAction) -> Unit,
    networks: List<CryptoNetwork>,
    selectedNetwork: CryptoNetwork?,
) {
    ChipRow {
        // Coins are matched to the selection by id, while networks (below) are matched by assetId.
        // So with a null selection in either list, nothing in that list is outlined.
        currencies.forEach { coin -> DepositChip(coin.coin, coin.id == selectedCurrency?.id) { onEvent(DepositAction.CoinSelected(coin)) } }
    }
    ChipRow {
        networks.forEach { network ->
            DepositChip(network.name, network.assetId == selectedNetwork?.assetId) { onEvent(DepositAction.NetworkSelected(network)) }
        }
    }
}

/** The crypto payment method's limits; nothing before the method is known. */
@Composable
fun CryptoPaymentInfo(cryptoPaymentMethod: DepositPaymentMethod?) {
    cryptoPaymentMethod ?: return
    MinMaxDepositAmountView(cryptoPaymentMethod.minDeposit, cryptoPaymentMethod.maxDeposit)
}

/** "1 BTC = 60,000.00 USDT" for the coin; nothing without one. */
@Composable
fun CryptoRatioText(coin: CryptoCoin?) {
    coin ?: return
    // The rate is formatted by toFormattedCurrencyString, and the quote currency is always the
    // USDT iso code, whatever the player's currency is.
    Text(
        text = "1 ${coin.coin} = ${coin.exchangeRate.toFormattedCurrencyString()} ${Currency.AccountType.USDT.iso}",
        color = AppTheme.colors.fgSecondary,
        style = AppTheme.typography.bodySmall,
    )
}
