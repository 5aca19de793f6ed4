/*
 * Fixed sizes that screens read through AppTheme.dimension: border widths, icon sizes, minimum
 * heights of buttons and inputs, the checkbox and the navigation top bar.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class ThemeDimension(
    val borderSizeSM: Dp,
    val iconSmall: Dp,
    val iconMedium: Dp,
    val iconLarge: Dp,
    val iconExtraLarge: Dp,
    val iconSize: Dp,
    val buttonMinHeightSM: Dp,
    val buttonMinHeightMD: Dp,
    val buttonMinHeightLG: Dp,
    val inputMinHeight: Dp,
    val inputMinHeightCompact: Dp,
    val checkboxSize: Dp,
    val navigationTopBarHeight: Dp,
)
