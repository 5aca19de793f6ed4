/*
 * Renders a bordered card that shows the player's total real balance and, below a divider, their
 * bonus balances split into casino and sports columns. BalanceOverviewSummaryCard reads everything
 * from one PriceInfo and passes its maskBalance flag down to every amount, so masking is either on
 * for all figures or off for all. Bonus titles and bonus amounts are laid out in two separate rows
 * that share the same weights and spacing, which keeps each title above its own column. The sports
 * column and its title appear only when showSportsBonusBalance is true.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import unnamed.EvalFormatOptions.CurrencyFormatOptions

@Composable
internal fun BalanceOverviewSummaryCard(
    modifier: Modifier = Modifier,
    priceInfo: PriceInfo,
) {
    // The shape is held once so the background fill and the border outline draw the same corners.
    val shape = AppTheme.shapes.medium

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.bgCard, shape = shape)
            .border(
                width = AppTheme.dimension.borderSizeSM,
                color = AppTheme.colors.outlineDefault,
                shape = shape,
            )
            .padding(
                horizontal = AppTheme.spacing.large,
                vertical = AppTheme.spacing.medium,
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = getAppString("total_real_balance"),
            color = AppTheme.colors.fgSecondary,
            style = AppTheme.typography.bodySmall,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The currency icon is drawn only when selectedCurrency is non-null; otherwise the
            // amount starts at the row's left edge.
            priceInfo.selectedCurrency?.let { currency ->
                IconComponent(
                    icon = getIconRes(currency.type),
                )
            }
            // The headline amount uses the selected currency's precision and is masked whenever
            // maskBalance is set.
            BalanceOverviewAnimatedAmount(
                text = priceInfo.totalRealBalance.toMaskedCurrencyString(
                    showEye = priceInfo.maskBalance,
                    formatOptions = CurrencyFormatOptions(fractionDigits = priceInfo.selectedCurrencyPrecision),
                ),
                style = AppTheme.typography.headlineSmall,
            )
        }
        HorizontalDivider(
            color = AppTheme.colors.outlineDefault,
        )
        // Both bonus lists are always passed in, and the sports list is ignored when
        // showSportsBonusBalance is false.
        BalanceOverviewBonusBalanceContent(
            casinoBonusBalances = priceInfo.casinoBonusBalances,
            sportsBonusBalances = priceInfo.sportsBonusBalances,
            showSportsBonusBalance = priceInfo.showSportsBonusBalance,
            maskBalance = priceInfo.maskBalance,
        )
    }
}

@Composable
private fun BalanceOverviewBonusBalanceColumn(
    modifier: Modifier = Modifier,
    balances: List<PriceInfo.BonusBalance>,
    maskBalance: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty list yields an empty column, but that column still takes its weighted share of
        // the row's width.
        balances.forEach { bonusBalance ->
            BalanceOverviewBonusBalanceRow(
                bonusBalance = bonusBalance,
                maskBalance = maskBalance,
            )
        }
    }
}

@Composable
private fun BalanceOverviewBonusBalanceContent(
    modifier: Modifier = Modifier,
    casinoBonusBalances: List<PriceInfo.BonusBalance>,
    sportsBonusBalances: List<PriceInfo.BonusBalance>,
    showSportsBonusBalance: Boolean,
    maskBalance: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
    ) {
        // Titles and amounts sit in separate rows with matching weight(1f) and large spacing, so
        // the columns line up. With both shown, each takes half of the width left after the
        // spacing; with sports hidden, the casino weight is the only one and fills the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
            verticalAlignment = Alignment.Top,
        ) {
            BalanceOverviewBonusBalanceTitle(
                titleKey = "casino_bonus_balance",
                modifier = Modifier.weight(1f),
            )
            // This flag must match the one guarding the sports column below; if only one of them
            // changed, titles and amounts would no longer line up.
            if (showSportsBonusBalance) {
                BalanceOverviewBonusBalanceTitle(
                    titleKey = "sports_bonus_balance",
                    modifier = Modifier.weight(1f),
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
            verticalAlignment = Alignment.Top,
        ) {
            BalanceOverviewBonusBalanceColumn(
                modifier = Modifier.weight(1f),
                balances = casinoBonusBalances,
                maskBalance = maskBalance,
            )
            if (showSportsBonusBalance) {
                BalanceOverviewBonusBalanceColumn(
                    modifier = Modifier.weight(1f),
                    balances = sportsBonusBalances,
                    maskBalance = maskBalance,
                )
            }
        }
    }
}

@Composable
private fun BalanceOverviewBonusBalanceRow(
    modifier: Modifier = Modifier,
    bonusBalance: PriceInfo.BonusBalance,
    maskBalance: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each bonus row takes its icon from that balance's own currency, at the smaller icon
        // size.
        IconComponent(
            icon = getIconRes(bonusBalance.currency.type),
            size = AppTheme.dimension.iconSmall,
        )
        // Precision comes from each bonus balance, so different bonus currencies can show
        // different numbers of decimals.
        BalanceOverviewAnimatedAmount(
            text = bonusBalance.amount.toMaskedCurrencyString(
                showEye = maskBalance,
                formatOptions = CurrencyFormatOptions(fractionDigits = bonusBalance.precision),
            ),
            style = AppTheme.typography.bodyMedium,
        )
    }
}

@Composable
private fun BalanceOverviewBonusBalanceTitle(
    titleKey: String,
    modifier: Modifier,
) {
    // Titles wrap to at most two lines and then end in an ellipsis. Because the row aligns to the
    // top, its height follows the taller title.
    Text(
        text = getAppString(titleKey),
        modifier = modifier,
        color = AppTheme.colors.fgSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = AppTheme.typography.bodySmall,
    )
}
