/*
 * Renders a game's info chips as composable content: each of the three constructor values
 * independently decides whether one GameInfoChip is emitted, always in the fixed order high
 * volatility, demo mode, bonus rounds. An instance is invoked inside the caller's layout (InfoChips
 * calls it in its FlowRow).
 */
package unnamed

import androidx.compose.runtime.Composable
import com.pelvevan.casino.ui.screens.gamedetails.GameInfoChip

class InfoChipsContent(
    private val volatility: Volatility,
    private val demo: Boolean,
    private val bonusRound: Boolean
) {
    @Composable
    operator fun invoke() {
        // Only HIGH volatility gets a chip; any other volatility value emits nothing here.
        if (volatility == Volatility.HIGH) {
            GameInfoChip(
                backgroundColor = AppTheme.colors.fgAccent.copy(alpha = 0.1f),
                text = AppStrings.getAppString("volatility_high"),
                textColor = AppTheme.colors.fgAccent
            )
        }
        if (demo) {
            GameInfoChip(
                backgroundColor = AppTheme.gameInfoStyle.demoBackgroundColor,
                text = AppStrings.getAppString("demo_mode_game"),
                textColor = AppTheme.gameInfoStyle.demoTextColor
            )
        }
        if (bonusRound) {
            GameInfoChip(
                backgroundColor = AppTheme.gameInfoStyle.bonusRoundBackgroundColor,
                text = AppStrings.getAppString("bonus_rounds_game"),
                textColor = AppTheme.gameInfoStyle.bonusRoundTextColor
            )
        }
    }
}
