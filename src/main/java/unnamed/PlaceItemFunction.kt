/*
 * Compose placement callback that puts one placeable at the origin, with the kind choosing
 * absolute or direction-relative placement.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceItemFunction(val placeable: Placeable, val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // Kinds 3, 5 and 6 place without mirroring for right-to-left layouts
            when (kind) {
                // In right-to-left layouts, placeRelative at offset 0,0 puts the item at the
                // parent's right edge.
                3, 5, 6 -> placeable.place(0, 0)
                else -> placeable.placeRelative(0, 0)
            }
        }
    }
}
