/*
 * Draws a bet's popup. A full-screen box closes the popup when tapped, and a scrolling card at its
 * bottom holds the game header, the player's login, formatted bet details and an events button.
 * One callback reports both outcomes: null means close and the bet means open its events.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
private fun Content(bet: Bet, game: CurrencyPosition, mode: Int, action: (Bet?) -> Unit) {
    // Dismissal is always reported as action(null), so callers must read a null bet as closing
    // rather than as a missing bet.
    val onClose = { action(null) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable { onClose() }
            .padding(vertical = AppTheme.spacing.extraLarge),
        contentAlignment = Alignment.TopStart,
    ) {
        // Its own align(BottomCenter) pins the card to the bottom of the padded box, overriding
        // the box's TopStart content alignment.
        Column(
            modifier = Modifier
                .clip(AppTheme.shapes.large)
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .paint(
                    painter = painterResource(Resources2.page_background),
                    contentScale = ContentScale.FillBounds,
                )
                // Swallows clicks so they don't reach the dismissing background.
                .noRippleClickable { }
                .padding(AppTheme.spacing.large)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = AppTheme.spacing.extraLarge2.let(Arrangement::spacedBy),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CasinoGameHeader()
                PlayerLogin(playerLogin = bet.playerLogin)
                // Stake and payout pass through roundAmountForDisplay before formatting, while
                // odds are formatted unrounded. All three use default CurrencyFormat options.
                BetDetails(
                    bet.roundAmountForDisplay(bet.betAmount).toFormattedCurrencyString(CurrencyFormat.Options()),
                    bet.odds.toFormattedCurrencyString(CurrencyFormat.Options()),
                    bet.roundAmountForDisplay(bet.payout).toFormattedCurrencyString(CurrencyFormat.Options()),
                    mode,
                    game,
                    bet.betResultedDate,
                    bet.events,
                )
            }
            // The count covers only events with an oddId, and it is 0 when events is null. For
            // example, three events with one lacking an oddId give 2.
            BetEventsButton(action = { action(bet) }, betEventLinesCount = bet.events?.count { it.oddId != null } ?: 0)
        }
    }
}
