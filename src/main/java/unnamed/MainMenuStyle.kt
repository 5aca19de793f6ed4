/*
 * Groups the main menu's paddings, overlay colour and background ratio into one immutable value
 * that has data-class equality and copy.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class MainMenuStyle(
    val statsViewBottomPadding: Dp,
    val unauthorizedTextTopPadding: Dp,
    val unauthorizedTextBottomPadding: Dp,
    val unauthorizedTextSpacerSize: Dp,
    val topPadding: Dp,
    val backgroundOverlayColor: Color,
    val backgroundRatio: Float
)
