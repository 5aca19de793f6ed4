/*
 * Places a menu vertically against an anchor, returning the menu's top y coordinate.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntRect

data class VerticalMenuPositionProvider(
    val menuAlignment: Alignment.Vertical,
    val anchorAlignment: Alignment.Vertical,
    val offset: Int,
) : fn9.b {

    override fun position_JVtK1S4(
        anchorBounds: IntRect,
        windowSize: Long,
        menuHeight: Int
    ): Int {
        // Example: top 100 and height 40 with a centered anchor gives 120, a bottom-aligned
        // 60-tall menu subtracts 60, and offset 8 yields 68.
        return anchorBounds.top +
                anchorAlignment.align(0, anchorBounds.height) +
                -menuAlignment.align(0, menuHeight) +
                offset
    }

    override fun toString(): String {
        return "Vertical(menuAlignment=$menuAlignment, anchorAlignment=$anchorAlignment, offset=$offset)"
    }
}
