/*
 * The balance overview of the main menu as one scrolling list: the summary card of the selected
 * currency, the row of display toggles, then the crypto and fiat currencies with their balances
 * (or the no-currencies text when both lists are empty). Tapping a currency asks to make it the
 * active one. The screen holds no state: every change comes back in a new PriceInfo.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import unnamed.EvalFormatOptions.CurrencyFormatOptions

@Composable
internal fun BalanceOverviewScreen(
    modifier: Modifier = Modifier,
    priceInfo: PriceInfo,
    onAction: (BalanceOverviewViewModel.Action) -> Unit,
) {
    LazyColumn(
        modifier = modifier
            .setTagAndId("BalanceOverviewScreen")
            .fillMaxSize()
            .background(AppTheme.colors.bgPage)
            .padding(horizontal = AppTheme.spacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        item { BalanceOverviewSummaryCard(priceInfo = priceInfo) }
        item {
            BalanceOverviewFilterRow(
                modifier = Modifier.padding(vertical = AppTheme.spacing.medium),
                hideZeroBalance = priceInfo.hideZeroBalance,
                hideAmounts = priceInfo.maskBalance,
                onHideZeroBalanceChange = { onAction(BalanceOverviewViewModel.Action.HideZeroBalance(it)) },
                onHideAmountsChange = { onAction(BalanceOverviewViewModel.Action.MaskBalance(it)) },
            )
        }
        if (priceInfo.showNoCurrenciesFound) {
            item {
                Text(
                    text = getAppString("no_currencies_found"),
                    modifier = Modifier.padding(AppTheme.spacing.medium),
                    color = AppTheme.colors.fgSecondary,
                )
            }
        } else {
            balanceOverviewCurrencySection("crypto_currencies", priceInfo.cryptoCurrencies, priceInfo.maskBalance, onAction)
            balanceOverviewCurrencySection("fiat_currencies", priceInfo.fiatCurrencies, priceInfo.maskBalance, onAction)
        }
    }
}

/** A titled list of currencies; an empty list shows nothing, title included. */
private fun LazyListScope.balanceOverviewCurrencySection(
    titleKey: String,
    currencies: List<Currency.CurrencyItem>,
    maskBalance: Boolean,
    onAction: (BalanceOverviewViewModel.Action) -> Unit,
) {
    if (currencies.isEmpty()) return
    item { Text(text = getAppString(titleKey), style = AppTheme.typography.titleSmall) }
    items(currencies, key = { it.id }) { currency ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onAction(BalanceOverviewViewModel.Action.SelectCurrency(currency)) }
                .padding(vertical = AppTheme.spacing.small),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconComponent(icon = getIconRes(currency.type))
            Text(
                text = currency.type.iso,
                modifier = Modifier.weight(1f),
                color = if (currency.isSelected) AppTheme.colors.fgAccent else AppTheme.colors.fgPrimary,
                style = AppTheme.typography.bodyMedium,
            )
            Text(
                text = currency.balance.toMaskedCurrencyString(maskBalance, CurrencyFormatOptions()),
                style = AppTheme.typography.bodyMedium,
            )
        }
    }
}

/** An amount that slides to its new text when it changes. */
@Composable
internal fun BalanceOverviewAnimatedAmount(text: String, style: TextStyle) {
    AnimatedContent(targetState = text) { Text(text = it, style = style) }
}
