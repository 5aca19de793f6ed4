/*
 * Colors and provider image size for the volatility, demo, bonus-round and provider badges shown
 * in game info.
 */
package unnamed

import androidx.compose.ui.graphics.Color as Color2
import androidx.compose.ui.unit.Dp

data class GameInfoStyle(
    val volatilityTextColor: Color2,
    val volatilityBackgroundColor: Color2,
    val demoTextColor: Color2,
    val demoBackgroundColor: Color2,
    val bonusRoundTextColor: Color2,
    val bonusRoundBackgroundColor: Color2,
    val providerImageSize: Dp,
    val providerBackgroundColor: Color2,
    val providerImageTextColor: Color2,
)
