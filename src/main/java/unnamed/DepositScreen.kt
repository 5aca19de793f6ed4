/*
 * Renders a deposit form from one state snapshot and sends every user action back as a
 * DepositEvent through onEvent. DepositScreen unpacks the state into DepositScreenImpl.
 * DepositScreenImpl stacks the currency selector, personal info fields, promotions, payment method
 * choice, crypto network choice, conversion inputs and crypto payment info in one scrolling
 * column, each shown or hidden by a flag. Two locally remembered booleans decide which payment
 * bottom sheet is open, and both sheets share one sheet state. An error popover and a full-screen
 * loading indicator are drawn above everything else.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import coil3.compose.AsyncImage
import com.pelvevan.domain.models.deposit.DepositPaymentMethod
import java.math.BigDecimal

/**
 * Stateless adapter that passes each DepositViewState field to the parameter of the same meaning,
 * so the screen holds no logic of its own; note that state.availableCurrencies feeds the singular
 * currency parameter, and the crypto amount (cryptoAmount) is the "from" one.
 */
@Composable
fun DepositScreen(
    state: DepositViewState, onEvent: (DepositAction) -> Unit
) {
    DepositScreenImpl(
        isLoading = state.isLoading,
        bankTransferPaymentMethods = state.bankTransferPaymentMethods,
        onlinePaymentMethods = state.onlinePaymentMethods,
        isContinueButtonEnabled = state.isSubmitEnabled,
        onEvent = onEvent,
        currency = state.availableCurrencies,
        selectedCurrency = state.selectedCurrency,
        showAdditionalPlayerInfoFields = state.showAdditionalPlayerInfoFields,
        personalInfo = state.personalInfo,
        phoneCodes = state.phoneCodes,
        selectedPhoneCode = state.selectedPhoneCode,
        firstNameValidationState = state.firstNameValidationState,
        lastNameValidationState = state.lastNameValidationState,
        phoneNumberValidationState = state.phoneNumberValidationState,
        personalCodeValidationState = state.personalCodeValidationState,
        dateOfBirthValidationState = state.dateOfBirthValidationState,
        promotionsList = state.depositPromotions,
        minAge = state.minAge,
        showCryptoDeposit = state.isCrypto,
        selectedCryptoCurrency = state.selectedCryptoCurrency,
        cryptoNetworkList = state.cryptoNetworks,
        selectedCryptoNetwork = state.selectedCryptoNetwork,
        cryptoCurrenciesList = state.coins,
        showContinueButton = state.showSubmitButton,
        showPaymentSelectionView = state.showPaymentSelectionView,
        error = state.error,
        fromAmount = state.cryptoAmount,
        toAmount = state.fiatAmount,
        cryptoInputValidationState = state.cryptoAmountValidationState,
        cryptoPaymentMethod = state.cryptoPaymentMethod
    )
}

/**
 * The preview wraps an empty AppTheme block, so it renders nothing of the deposit UI.
 */
@Preview
@Composable
fun PaymentSelectionBottomSheetPreview() {
    AppTheme {
    }
}

@Composable
fun ContinueButton(
    modifier: Modifier = Modifier, text: String, enabled: Boolean, onClick: () -> Unit
) {
    // The caller's modifier comes first, so the medium vertical padding and full width are always
    // added on top of whatever the caller passes.
    PrimaryButtonComponent(
        modifier = modifier
            .padding(vertical = AppTheme.spacing.medium)
            .fillMaxWidth(), enabled = enabled, text = text, onClick = onClick
    )
}

/**
 * Two decimal inputs with RatioView between them. Both values are hoisted: each field shows only
 * what the caller passes back after its change event, so a typed character appears only once the
 * state echoes it. Only the receive field shows a validation result.
 */
@Composable
fun ConversionView(
    cryptoCoin: CryptoCoin?,
    amount: String,
    receiveAmount: String,
    onAmountChange: (String) -> Unit,
    onReceiveAmountChange: (String) -> Unit,
    receiveValidation: FieldValidationResult
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.Start) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            InputFieldComponent(
                label = getAppString("crypto_deposit_amount"),
                value = amount,
                icon = getCryptoImage(cryptoCoin?.id) ?: -1,
                maxLength = 20,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                onValueChange = { onAmountChange(it) },
                singleLine = true,
                hideKeyboardOnDone = true)

            RatioView(cryptoCoin)

            // The receive field always uses the USDT icon and is editable (readOnly = false), so
            // the user can type in either direction and each edit raises its own event.
            InputFieldComponent(
                label = getAppString("crypto_deposit_receive_amount"),
                value = receiveAmount,
                icon = getCryptoImage(KnownCryptoCoin.USDT.id) ?: -1,
                maxLength = 20,
                validation = receiveValidation,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                onValueChange = { onReceiveAmountChange(it) },
                readOnly = false,
                singleLine = true,
                hideKeyboardOnDone = true)
        }
    }
}

/**
 * Lays out the whole screen from flat parameters. Visibility depends only on the flags passed in,
 * apart from the two sheet flags it keeps itself. It never computes amounts or validation; it only
 * forwards edits and clicks as DepositEvents.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DepositScreenImpl(
    isLoading: Boolean,
    bankTransferPaymentMethods: List<DepositPaymentMethod>,
    onlinePaymentMethods: List<DepositPaymentMethod>,
    isContinueButtonEnabled: Boolean,
    onEvent: (DepositAction) -> Unit,
    currency: Currency?,
    selectedCurrency: Currency.CurrencyItem?,
    showAdditionalPlayerInfoFields: Boolean,
    personalInfo: PersonalInfo,
    phoneCodes: List<String>,
    selectedPhoneCode: String?,
    firstNameValidationState: FieldValidationResult,
    lastNameValidationState: FieldValidationResult,
    phoneNumberValidationState: FieldValidationResult,
    personalCodeValidationState: FieldValidationResult,
    dateOfBirthValidationState: FieldValidationResult,
    promotionsList: List<DepositPromotion>,
    minAge: Int,
    showCryptoDeposit: Boolean,
    selectedCryptoCurrency: CryptoCoin?,
    cryptoNetworkList: List<CryptoNetwork>,
    selectedCryptoNetwork: CryptoNetwork?,
    cryptoCurrenciesList: List<CryptoCoin>,
    showContinueButton: Boolean,
    showPaymentSelectionView: Boolean,
    error: Throwable?,
    fromAmount: String,
    toAmount: String,
    cryptoInputValidationState: FieldValidationResult,
    cryptoPaymentMethod: DepositPaymentMethod?
) {
    // The sheet-open flags live here and not in DepositState, so opening a sheet sends no event.
    // Because they use remember and not rememberSaveable, they reset to closed on a configuration
    // change.
    val bankTransferPaymentSheetState = remember { mutableStateOf(false) }
    val onlinePaymentSheetState = remember { mutableStateOf(false) }
    // Any crypto coin other than USDT needs a conversion and a valid amount
    val isCryptoDeposit = showCryptoDeposit && selectedCryptoCurrency?.coin != null && selectedCryptoCurrency.coin != Currency.AccountType.USDT.iso
    // Gates only the continue button. It is true for non-crypto deposits and for USDT. For any
    // other coin it stays false until the receive amount validates: with BTC selected and a
    // failing validation, the button stays disabled even if isContinueButtonEnabled is true.
    val showCryptoPaymentMethodInfo = !isCryptoDeposit || cryptoInputValidationState.isSuccess()
    // Children are layered in order: the scrolling content, then the sheets, then the error
    // popover, then the loading indicator. Each later one draws over the earlier ones.
    Box(
        modifier = Modifier
            .setTagAndId("DepositScreen")
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.bgPage)
                .padding(horizontal = AppTheme.spacing.extraLarge)
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                TitleComponent(title = getAppString("deposit_title"))

                // Hidden while the currency list is null, so the selector never receives a null
                // currency.
                AppAnimatedVisibility(currency != null) {
                    CurrencySelector(currency, selectedCurrency, onEvent)
                }

                AppAnimatedVisibility(showAdditionalPlayerInfoFields) {
                    PersonalInfoFields(
                        personalInfo,
                        phoneCodes,
                        selectedPhoneCode,
                        firstNameValidationState,
                        lastNameValidationState,
                        phoneNumberValidationState,
                        personalCodeValidationState,
                        dateOfBirthValidationState,
                        minAge,
                        onEvent
                    )
                }

                // Promotions are hidden whenever the personal info fields show, even if the list
                // has entries.
                AppAnimatedVisibility(promotionsList.isNotEmpty() && !showAdditionalPlayerInfoFields) {
                    PromotionsList(promotionsList, onEvent)
                }

                // Clicking a payment group only opens its sheet locally. No event reaches onEvent
                // until a method is picked in the sheet.
                AppAnimatedVisibility(showPaymentSelectionView && !isLoading) {
                    PaymentSelectionView(
                        bankTransferPaymentMethods = bankTransferPaymentMethods,
                        onlinePaymentMethods = onlinePaymentMethods,
                        onBankTransferClick = { bankTransferPaymentSheetState.value = true },
                        onOnlineClick = { onlinePaymentSheetState.value = true }
                    )
                }

                // The network selector and the payment info below show for every crypto coin, USDT
                // included. The conversion view appears only for non-USDT coins, through
                // isCryptoDeposit.
                AppAnimatedVisibility(showCryptoDeposit) {
                    CryptoNetworkSelector(
                        selectedCurrency = selectedCryptoCurrency,
                        currencies = cryptoCurrenciesList,
                        onEvent = onEvent,
                        networks = cryptoNetworkList,
                        selectedNetwork = selectedCryptoNetwork
                    )
                }

                AppAnimatedVisibility(isCryptoDeposit) {
                    ConversionView(
                        cryptoCoin = selectedCryptoCurrency,
                        amount = fromAmount,
                        receiveAmount = toAmount,
                        onAmountChange = { onEvent(DepositAction.AmountEntered(it)) },
                        onReceiveAmountChange = { onEvent(DepositAction.AmountChanged(it)) },
                        receiveValidation = cryptoInputValidationState
                    )
                }

                AppAnimatedVisibility(showCryptoDeposit) {
                    CryptoPaymentInfo(cryptoPaymentMethod)
                }

            }

            Spacer(modifier = Modifier.weight(1f))


            // Hidden while loading. The label key switches to the crypto address text in crypto
            // mode, and the button is enabled only when the state flag and
            // showCryptoPaymentMethodInfo are both true.
            if (showContinueButton && !isLoading) {
                ContinueButton(
                    text = getAppString(
                        if (showCryptoDeposit) "get_crypto_deposit_address"
                        else "deposit_next_step"
                    ),
                    enabled = isContinueButtonEnabled && showCryptoPaymentMethodInfo,
                    onClick = { onEvent(DepositAction.Submit) }
                )
            }
        }

        // Both payment sheets use this one sheet state, created with partial expansion skipped, so
        // a sheet opens fully expanded.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // Needs both a non-empty list and the open flag. A flag set while the list is empty stays
        // true, so the sheet appears as soon as methods arrive.
        AppAnimatedVisibility(bankTransferPaymentMethods.isNotEmpty()) {
            if (bankTransferPaymentSheetState.value) {
                PaymentSelectionBottomSheet(
                    sheetState = sheetState,
                    methods = bankTransferPaymentMethods,
                    onMethodSelected = {
                        onEvent(DepositAction.PaymentMethodClicked(it))
                        bankTransferPaymentSheetState.value = false
                    },
                    onDismiss = { bankTransferPaymentSheetState.value = false }
                )
            }
        }

        AppAnimatedVisibility(onlinePaymentMethods.isNotEmpty()) {
            if (onlinePaymentSheetState.value) {
                PaymentSelectionBottomSheet(
                    sheetState = sheetState,
                    methods = onlinePaymentMethods,
                    onMethodSelected = {
                        onlinePaymentSheetState.value = false
                        onEvent(DepositAction.PaymentMethodClicked(it))
                    },
                    onDismiss = { onlinePaymentSheetState.value = false }
                )
            }
        }

        // The error's message is used as a string key for getAppString, and a null message gives a
        // null description. Close and outside tap both send Dismiss, so the popover stays until
        // the state clears error.
        error?.let {
            PopoverComponent(
                title = getAppString("error"),
                description = it.message?.let { msg -> getAppString(msg) },
                buttonText = getAppString("close"),
                onDismiss = { onEvent(DepositAction.ClearErrors) },
                dismissOnClickOutside = true,
                onConfirm = { onEvent(DepositAction.ClearErrors) },
            )
        }

        // Drawn last, so the full-screen indicator covers the form, the sheets and any error
        // popover while loading.
        if (isLoading) {
            LoadingIndicator(isFullScreen = true)
        }
    }
}


/**
 * Builds one caption from the optional limits, always formatted with the USDT ISO code whatever
 * currency is selected. With min 10 and max 500, both parts are joined by " - ". With only max
 * set, only the max part shows. With both null, lowerCase is empty and nothing is composed.
 */
@Composable
fun MinMaxDepositAmountView(minDeposit: BigDecimal?, maxDeposit: BigDecimal?) {
    val upperCase = EvalFormatOptions.CurrencyLabelFormatOptions("USDT")
    val topAmountDescription =
        minDeposit?.let { getAppString("min_deposit") + " ${it.toFormattedCurrencyString(upperCase)}" }
    val maxAmountDescription =
        maxDeposit?.let { getAppString("max_deposit") + " ${it.toFormattedCurrencyString(upperCase)}" }
    val lowerCase = listOfNotNull(topAmountDescription, maxAmountDescription)
        .joinToString(" - ")
    if (lowerCase.isNotEmpty()) Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        content = {
            IconComponent(
                icon = Drawables.ic_info_inverted,
                tint = AppTheme.colors.iconTint,
                size = AppTheme.dimension.iconSmall
            )

            Text(
                text = lowerCase,
                color = AppTheme.colors.fgSecondary,
                modifier = Modifier.weight(1f),
                style = AppTheme.typography.bodySmall
            )
        }
    )
}

/**
 * A clickable tile with no ripple, showing the method's remote icon, its name and a caption. The
 * icon is outlined first and then filled with the page background inside the same medium shape.
 * Its height comes from the theme's payment item width.
 */
@Composable
fun PaymentMethodItemCard(
    modifier: Modifier = Modifier, method: DepositPaymentMethod, onClick: () -> Unit
) {
    Column(
        modifier = modifier.noRippleClickable { onClick() },
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AsyncImage(
            model = method.iconUrl,
            contentDescription = null,
            modifier = Modifier
                .border(
                    width = AppTheme.dimension.borderSizeSM,
                    color = AppTheme.colors.outlineDefault,
                    shape = AppTheme.shapes.medium
                )
                .fillMaxWidth()
                .height(AppTheme.depositStyle.paymentMethodItemWidth)
                .background(AppTheme.colors.bgPage, shape = AppTheme.shapes.medium)
                .padding(AppTheme.spacing.small)
        )

        Text(text = method.name, style = AppTheme.typography.titleSmall)

        // When transferTime is null, the suffix is empty and the caption keeps a trailing space
        // after "+". With minDeposit 10 and transferTime "1h", the caption reads "10+  | "
        // followed by the ETA label and "1h", with two spaces after the plus sign.
        val transferTimeText = method.transferTime?.let { " | ${getAppString("deposit_eta")} $it" } ?: ""
        Text(
            text = "${method.minDeposit}+ $transferTimeText",
            color = AppTheme.colors.fgSecondary,
            style = AppTheme.typography.bodySmall
        )
    }


}

/**
 * Shows the given methods in a three-column grid inside a bottom sheet. Picking a tile calls
 * onMethodSelected with that method and leaves closing the sheet to the caller. The same fixed
 * title key is passed whichever list is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentSelectionBottomSheet(
    sheetState: SheetState,
    methods: List<DepositPaymentMethod>,
    onMethodSelected: (DepositPaymentMethod) -> Unit,
    onDismiss: () -> Unit
) {
    BottomSheetComponent(
        sheetState = sheetState,
        onDismiss = onDismiss,
        title = "bank_transfer"
    ) {
        LazyVerticalGrid(columns = GridCells.Fixed(3)) {
            // The index from itemsIndexed is ignored; each tile needs only its method.
            itemsIndexed(methods) { _, method ->
                PaymentMethodItemCard(method = method) {
                    onMethodSelected(method)
                }
            }
        }
    }
}

/**
 * Centers a small column, with a swap icon between two dividers, next to the exchange rate text.
 * AnimatedContentComponent animates the text whenever the coin changes, and a null coin is passed
 * straight through to CryptoRatioText.
 */
@Composable
internal fun RatioView(
    cryptoCoin: CryptoCoin?
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.micro, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.nano)
        ) {
            VerticalDivider(
                Modifier.height(AppTheme.depositStyle.verticalDividerHeight),
                color = AppTheme.colors.outlineDefault
            )
            IconComponent(
                icon = Drawables.ic_swap_arrows, size = AppTheme.dimension.iconSmall
            )
            VerticalDivider(
                Modifier.height(AppTheme.depositStyle.verticalDividerHeight),
                color = AppTheme.colors.outlineDefault
            )
        }
        AnimatedContentComponent(cryptoCoin) { coin ->
            CryptoRatioText(coin)
        }
    }
}
