/*
 * Sizes of the game tiles in a casino category row: the plain, recommended and top-7 tile heights and
 * the width-to-height ratio of a game image.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class CategoryWithGamesStyle(
    val gameImageHeight: Dp,
    val recommendedGameImageHeight: Dp,
    val top7GameImageHeight: Dp,
    val gameImageAspectRatio: Float,
)
