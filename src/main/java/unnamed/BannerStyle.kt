/*
 * Sizes of the casino banner carousel: its height, the aspect ratio of each banner image and the size
 * of a page indicator dot.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class BannerStyle(
    val height: Dp,
    val aspectRatio: Float,
    val indicatorSize: Dp,
)
