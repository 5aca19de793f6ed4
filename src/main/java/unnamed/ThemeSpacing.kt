/*
 * The spacing scale that screens read through AppTheme.spacing for paddings and gaps, from none
 * through extra4Large.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class ThemeSpacing(
    val none: Dp,
    val nano: Dp,
    val micro: Dp,
    val extraSmall: Dp,
    val small: Dp,
    val medium: Dp,
    val large: Dp,
    val extraLarge: Dp,
    val extra2Large: Dp,
    val extra3Large: Dp,
    val extra4Large: Dp,
)
