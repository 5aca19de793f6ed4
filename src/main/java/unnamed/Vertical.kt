/*
 * Picks a menu's top in the window, ignoring anchorBounds. A menu taller than the window minus
 * both margins is centred. Otherwise the alignment is applied and clamped inside the margins, for
 * example bottom alignment in a 1000 window with margin 16 and a 400 menu gives 584.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

data class Vertical(
    val alignment: Alignment.Vertical,
    val margin: Int
) : MenuPositionProvider {

    override fun position(
        anchorBounds: IntRect,
        windowSize: IntSize,
        menuHeight: Int
    ): Int = if (menuHeight >= windowSize.height - margin * 2) {
        Alignment.CenterVertically.align(menuHeight, windowSize.height)
    } else {
        alignment.align(menuHeight, windowSize.height)
            .coerceIn(margin, windowSize.height - margin - menuHeight)
    }
}
