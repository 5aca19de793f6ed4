/*
 * Renders a game's info chips as a column-scoped composable: each of the three constructor values
 * independently decides whether one GameInfoChip is emitted, always in the fixed order high
 * volatility, demo mode, bonus rounds. Because the class itself implements the ColumnScope content
 * function type, an instance can be passed wherever such a content lambda is expected.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.pelvevan.casino.ui.screens.gamedetails.GameInfoChip

class InfoChipsContent(
    private val volatility: Volatility,
    private val demo: Boolean,
    private val bonusRound: Boolean
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Only HIGH volatility gets a chip; any other volatility value emits nothing here.
        if (volatility == Volatility.HIGH) {
            GameInfoChip(
                containerColor = AppTheme.colors.fgAccent.copy(alpha = 0.1f),
                text = AppStrings.getAppString("volatility_high"),
                contentColor = AppTheme.colors.fgAccent
            )
        }
        if (demo) {
            GameInfoChip(
                containerColor = AppTheme.gameInfoStyle.demoBackgroundColor,
                text = AppStrings.getAppString("demo_mode_game"),
                contentColor = AppTheme.gameInfoStyle.demoTextColor
            )
        }
        if (bonusRound) {
            GameInfoChip(
                containerColor = AppTheme.gameInfoStyle.bonusRoundBackgroundColor,
                text = AppStrings.getAppString("bonus_rounds_game"),
                contentColor = AppTheme.gameInfoStyle.bonusRoundTextColor
            )
        }
    }
}
