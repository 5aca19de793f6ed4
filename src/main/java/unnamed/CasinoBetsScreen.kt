/*
 * The player's casino bets: one row per bet with its game, date and round, the stake and the
 * amount won in the outcome's colour; the list asks for more bets as it scrolls, shows a loading
 * indicator while a page loads and the no-results text when there is no bet.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * The state is collected with the lifecycle, so collection pauses while the screen is below
 * STARTED.
 */
@Composable
fun CasinoBetsScreen(viewModel: CasinoBetsViewModel) = AppTheme {
    val state by viewModel.state().collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    // Keyed on listState, so one collector runs for the screen's life. snapshotFlow re-emits only
    // when the last visible index changes, and sends 0 when no row is laid out. onScrolled loads
    // when the index is at least bets.size minus 5: with 20 bets, reaching index 15 requests page
    // 2.
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }.collect(viewModel::onScrolled)
    }
    Box(modifier = Modifier.fillMaxSize().background(AppTheme.colors.bgPage)) {
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = AppTheme.spacing.extraLarge)) {
            TitleComponent(title = getAppString("casino_bets"), modifier = Modifier.padding(vertical = AppTheme.spacing.medium))
            // This waits for loaded, so the empty view does not flash before the first page
            // arrives. The LazyColumn is still placed below it.
            if (state.loaded && state.bets.isEmpty()) EmptyView(Modifier.fillMaxWidth())
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                // Keys are bet ids, so existing rows keep their identity when a page is appended.
                // LazyColumn rejects duplicate keys, so ids must be unique across pages.
                items(state.bets, key = { it.id }) { bet -> BetRow(bet, state.currencyPosition) }
            }
        }
        // Drawn over the list in the Box's centre during every page load, not just the first.
        if (state.isLoading) LoadingIndicator(modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * The left column takes the remaining width (weight 1f), so the amounts column keeps its own width
 * at the right edge.
 */
@Composable
private fun BetRow(bet: BetHistory.Entry, currencyPosition: CurrencyPosition) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = bet.gameName, style = AppTheme.typography.bodyLarge)
            // Joins the formatted creation time and the round id with a middle dot.
            Text(
                text = "${TransactionDateFormatter.transactionHistory(bet.createdAt)} · ${bet.roundId}",
                style = AppTheme.typography.bodySmall,
                color = AppTheme.colors.fgSecondary,
            )
        }
        Column(horizontalAlignment = Alignment.End) {
            Amount(bet.betAmount.toFormattedCurrencyString(), bet.type, currencyPosition, AppTheme.colors.fgPrimary)
            // Only the WON outcome is coloured alertSuccess; every other outcome gets alertError.
            Amount(
                bet.winAmount.toFormattedCurrencyString(), bet.type, currencyPosition,
                if (bet.outcome == BetHistory.Entry.Outcome.WON) AppTheme.colors.alertSuccess else AppTheme.colors.alertError,
            )
        }
    }
}

/**
 * The icon appears only when AppConfig.showCurrencyIcon is on, placed before or after the text by
 * currencyPosition. With the flag off, only the text is shown. The icon comes from the account
 * type's iconRes.
 */
@Composable
private fun Amount(text: String, type: Currency.AccountType, currencyPosition: CurrencyPosition, color: androidx.compose.ui.graphics.Color) {
    Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.micro), verticalAlignment = Alignment.CenterVertically) {
        if (AppConfig.showCurrencyIcon && currencyPosition == CurrencyPosition.START) CurrencyIcon(currencyIcon = type.iconRes)
        Text(text = text, style = AppTheme.typography.bodyMedium, color = color)
        if (AppConfig.showCurrencyIcon && currencyPosition == CurrencyPosition.END) CurrencyIcon(currencyIcon = type.iconRes)
    }
}
