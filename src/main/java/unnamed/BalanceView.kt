/*
 * The balance part of a toolbar: the selected currency's amount (a tap asks for a refresh), the
 * currency's code (a tap lists the user's currencies to choose from) and a deposit button. Until a
 * balance is loaded only the deposit button shows.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The only state held here is whether the currency dropdown is open. The balance, the currency
 * list and every change come from the caller through balanceState and the callbacks.
 */
@Composable
fun BalanceView(
    balanceState: BalanceState,
    currencyPosition: CurrencyPosition,
    onCurrencySelected: (Currency.CurrencyItem) -> Unit,
    onDeposit: () -> Unit,
    onRefresh: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Empty and Failed both skip the amount and the currency code, so the row then holds only
        // the deposit button.
        if (balanceState is BalanceState.Loaded) {
            val selected = balanceState.selectedBalance.currencyItem
            // This flag is remembered inside the Loaded branch. It is dropped whenever the state
            // leaves Loaded, so the menu starts closed again once a balance is loaded anew.
            var showCurrencies by remember { mutableStateOf(false) }
            // The amount uses the default currency formatting, and tapping it calls onRefresh
            // without a ripple.
            Text(
                text = selected.balance.toFormattedCurrencyString(),
                modifier = Modifier.noRippleClickable(onRefresh),
                style = AppTheme.typography.titleSmall,
            )
            // The Box anchors the DropdownMenu to the currency code, so the menu opens at the
            // code.
            Box {
                Text(
                    text = selected.type.iso,
                    modifier = Modifier.noRippleClickable { showCurrencies = true },
                    style = AppTheme.typography.labelMedium,
                )
                DropdownMenu(expanded = showCurrencies, onDismissRequest = { showCurrencies = false }) {
                    // Lists every currency of the loaded balance, the selected one included. Each
                    // label puts the code on the side that currencyPosition names. A pick closes
                    // the menu before onCurrencySelected runs.
                    balanceState.selectedBalance.currencyWithBalances.currencies.forEach { item ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    item.balance.toFormattedCurrencyString(
                                        EvalFormatOptions.CurrencyLabelFormatOptions(item.type.iso, currencyPosition),
                                    ),
                                )
                            },
                            onClick = {
                                showCurrencies = false
                                onCurrencySelected(item)
                            },
                        )
                    }
                }
            }
        }
        // This button sits outside the Loaded check, so it shows in every state.
        PrimaryButtonComponent(text = getAppString("deposit"), size = ButtonSize.Small, onClick = onDeposit)
    }
}
