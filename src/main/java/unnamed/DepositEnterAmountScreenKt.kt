/*
 * Renders the deposit enter-amount screen in Jetpack Compose and holds no state of its own.
 * DepositEnterAmountScreen unpacks the state object into DepositEnterAmountScreenImpl. That stacks
 * a title with the balance row, the typed amount with its validation message and allowed range,
 * the quick-amount suggestions, the keypad and the deposit button. Every user action leaves only
 * through onEvent: keypad taps send Key events that carry the current amount, and the button sends
 * Deposit with the device locales. The caller must therefore feed the new amount and validation
 * result back through state before the screen shows any change.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import java.math.BigDecimal

// Keys of the amount keypad
internal val keypadLabels = listOf(
    "1", "2", "3", "4", "5", "6", "7", "8", "9", "00", "0", "delete",
)

/**
 * Shows the balance label on the left and the currency icon with the formatted balance in an inner
 * row that takes the remaining width through weight(1f).
 */
@Composable
fun CurrentBalanceRow(
    balanceAmount: BigDecimal?,
    selectedCurrency: Currency.CurrencyItem,
) {
    Row(
        modifier = Modifier.Companion.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = getAppString("current_balance"),
            color = AppTheme.colors.fgSecondary,
            style = AppTheme.typography.bodyLarge,
        )
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconComponent(
                icon = getIconRes(selectedCurrency.type),
                size = AppTheme.dimension.iconSmall,
            )
            Text(
                text = (balanceAmount ?: BigDecimal.ZERO).toFormattedCurrencyString(),
                style = AppTheme.typography.labelMedium,
            )
        }
    }
}

@Composable
fun DepositEnterAmountScreen(
    state: DepositEnterAmountState,
    onEvent: (DepositEnterAmountEvent) -> Unit,
) {
    // Passes the state fields one to one, with selectedCurrency going in as account, so the Impl
    // can be previewed or tested without a state object.
    DepositEnterAmountScreenImpl(
        loading = state.isLoading,
        balanceAmount = state.balanceAmount,
        amountSuggestions = state.amountSuggestions,
        amount = state.amount,
        account = state.selectedCurrency,
        minimumAmount = state.minimumAmount,
        maximumAmount = state.maximumAmount,
        onEvent = onEvent,
        amountValidation = state.amountValidation,
    )
}

@Composable
fun DepositEnterAmountScreenImpl(
    loading: Boolean,
    balanceAmount: BigDecimal?,
    amountSuggestions: List<Int>,
    amount: String?,
    account: Currency.CurrencyItem?,
    minimumAmount: BigDecimal?,
    maximumAmount: BigDecimal?,
    onEvent: (DepositEnterAmountEvent) -> Unit,
    amountValidation: ValidationResult<ValidationError>,
) {
    // A Box is used so that the loading indicator drawn at the end can cover the whole column.
    Box(
        modifier = Modifier
            .setTagAndId("DepositEnterAmountScreen")
            .fillMaxSize()
            .background(AppTheme.colors.bgPage),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppTheme.spacing.extraLarge,
                        vertical = AppTheme.spacing.medium,
                    ),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            ) {
                Text(
                    text = getAppString("deposit_enter_amount"),
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTheme.typography.headlineMedium,
                )
                // The balance row needs a non-null currency, so without a selected account the
                // header shows only the title.
                if (account != null) {
                    CurrentBalanceRow(
                        balanceAmount = balanceAmount,
                        selectedCurrency = account,
                    )
                }
            }

            // With no account, a null account type is passed on to getIconRes for the amount icon.
            AmountView(
                amountValidation,
                amount,
                account?.type,
                minimumAmount,
                maximumAmount,
            )

            // The weighted spacer takes all free height, which pushes the keypad and the deposit
            // button to the bottom of the screen.
            Spacer(modifier = Modifier.Companion.weight(1f))

            DepositInputButtonsView(
                modifier = null,
                amountSuggestions = amountSuggestions,
                onEvent = onEvent,
                amount = amount,
            )

            // The locales are read here during composition and captured by the onClick lambda,
            // because a CompositionLocal cannot be read inside a click callback.
            val deviceLanguages = LocalConfiguration.current.locales
            val buttonVerticalPadding = AppTheme.spacing.medium
            // Both conditions must hold. For example, a Success result with amount "" leaves the
            // button disabled, and amount "50" with a Failure result also leaves it disabled.
            val isButtonEnabled =
                amountValidation is ValidationResult.Success && amount != null && amount.isNotEmpty()

            PrimaryButtonComponent(
                modifier = Modifier.Companion
                    .padding(
                        horizontal = AppTheme.spacing.extraLarge,
                        vertical = buttonVerticalPadding,
                    )
                    .fillMaxWidth(),
                enabled = isButtonEnabled,
                text = getAppString("deposit"),
                onClick = {
                    onEvent(
                        DepositEnterAmountEvent.Deposit(
                            deviceLanguages = deviceLanguages
                        )
                    )
                },
            )
        }

        // This is drawn after the column, so while loading it sits on top of all content.
        if (loading) {
            LoadingIndicator(isFullScreen = true)
        }
    }
}

@Composable
fun AllowedDepositRange(
    modifier: Modifier?,
    minimumAmount: BigDecimal?,
    maximumAmount: BigDecimal?,
    isError: Boolean,
) {
    // Each bound becomes a label plus its formatted value, or null when that bound is unknown.
    val minimumAmountText = minimumAmount?.let {
        "${getAppString("min_deposit")} ${
            it.toFormattedCurrencyString()
        }"
    }

    val maximumAmountText = maximumAmount?.let {
        "${getAppString("max_deposit")} ${
            it.toFormattedCurrencyString()
        }"
    }

    // Only the known bounds are joined. Both bounds give "min … - max …", only a maximum gives
    // just the max text, and neither gives an empty string.
    val amountText = listOfNotNull(
        minimumAmountText,
        maximumAmountText,
    ).joinToString(" - ")

    // With no known bounds nothing is drawn, so the row takes no space.
    if (amountText.isNotEmpty()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconComponent(
                icon = Drawables.ic_info_inverted,
                tint = if (isError) AppTheme.colors.error else Color.Unspecified,
                size = AppTheme.dimension.iconSmall,
            )
            Text(
                text = amountText,
                color = if (isError) AppTheme.colors.error else AppTheme.colors.fgSecondary,
                style = AppTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
fun AmountView(
    amountValidation: ValidationResult<ValidationError>,
    amount: String?,
    accountType: Currency.AccountType?,
    minimumAmount: BigDecimal?,
    maximumAmount: BigDecimal?,
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = AppTheme.spacing.extraLarge,
                vertical = AppTheme.spacing.medium,
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = getAppString("enter_amount"),
            style = AppTheme.typography.titleSmall,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The icon follows the account type and stays shown even when that type is null.
            IconComponent(icon = getIconRes(accountType))
            // A null or empty amount shows a greyed "0" placeholder in the same large style, so
            // the layout does not jump when typing starts.
            if (!amount.isNullOrEmpty()) {
                Text(
                    text = amount,
                    style = AppTheme.typography.headlineLarge,
                )
            } else {
                Text(
                    text = "0",
                    color = AppTheme.colors.fgSecondary,
                    style = AppTheme.typography.headlineLarge,
                )
            }

        }
        // Any Failure marks the range row as an error, even for failure reasons that ErrorText
        // maps to no message.
        val isError = amountValidation is ValidationResult.Failure
        if (isError) {
            // The explicit cast is needed because isError is a separate Boolean, so the compiler
            // does not smart-cast amountValidation.
            ErrorText(amountValidation.failReason)
        }
        AllowedDepositRange(
            modifier = null,
            minimumAmount = minimumAmount,
            maximumAmount = maximumAmount,
            isError = isError,
        )
    }
}

@Composable
fun DepositInputButtonsView(
    modifier: Modifier?,
    amountSuggestions: List<Int>,
    amount: String?,
    onEvent: (DepositEnterAmountEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // The current amount is passed as selectedKey, so the suggestions row receives the same
        // value the keypad edits.
        QuickAmountSelectionView(
            amountSuggestions = amountSuggestions,
            selectedKey = amount,
            onEvent = onEvent,
        )
        // With three fixed columns, the twelve labels fill four rows: 1–3, 4–6, 7–9, then "00",
        // "0" and "delete".
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.padding(horizontal = AppTheme.spacing.extraLarge),
        ) {
            items(keypadLabels) { label ->
                Text(
                    text = label,
                    modifier = Modifier.clickable {
                        // Each tap sends the raw label together with the amount it was pressed on,
                        // so the handler builds the new amount from both. "delete" arrives as a
                        // label just like the digits.
                        onEvent(DepositEnterAmountEvent.Key(label, amount))
                    },
                )
            }
        }
    }
}

/**
 * Only LessThanMin and GreaterThanMax produce a message; the allowed range row shown beneath still
 * gives the actual bounds.
 */
@Composable
fun ErrorText(failReason: ValidationError) {
    // Other failure reasons show no text
    val errorKey = when (failReason) {
        is ValidationError.LessThanMin -> "deposit_amount_less_than_min"
        is ValidationError.GreaterThanMax -> "deposit_amount_greater_than_max"
        else -> null
    }

    // When the reason has no key, nothing is composed, so no empty line takes space.
    if (errorKey != null) {
        Text(
            text = getAppString(errorKey),
            color = AppTheme.colors.error,
            style = AppTheme.typography.bodySmall,
        )
    }
}

@Composable
fun QuickAmountSelectionView(
    amountSuggestions: List<Int>,
    selectedKey: String?,
    onEvent: (DepositEnterAmountEvent) -> Unit
) {
    // With no suggestions the function returns before composing anything, so no padded empty row
    // is left above the keypad.
    if (amountSuggestions.isEmpty()) return

    // Wraps the suggestions in a full-width box, padded less than the keypad, which uses
    // extraLarge.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.medium),
    ) {
        QuickAmountSelectionUpdate(
            amountSuggestions = amountSuggestions,
            selectedKey = selectedKey,
            onEvent = onEvent,
        )
    }
}
