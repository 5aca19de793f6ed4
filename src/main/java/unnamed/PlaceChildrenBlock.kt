/*
 * Lays out two children end to end along one axis and places a third child centred on the seam
 * between them. Both the first two children start at the origin of the cross axis.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

internal class PlaceChildrenBlock(
    private val placeables: ArrayList<Placeable>,
    private val centerPlaceable: Placeable,
    // 0 places the children in a row, any other value in a column
    private val axis: Int,
) :
    (Placeable.PlacementScope) -> Unit {
    /**
     * Requires at least two entries in placeables; any extra entries are never placed.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            when (axis) {
                0 -> {
                    placeables[0].place(0, 0)
                    placeables[1].place(placeables[0].width, 0)
                    // Example: if the first child is 100 wide and the centre child is 40 wide, the
                    // centre child's x is 100 - 20 = 80, so it spans 80 to 120 across the seam.
                    centerPlaceable.place(
                        placeables[0].width - centerPlaceable.width / 2,
                        0
                    )
                }

                else -> {
                    placeables[0].place(0, 0)
                    placeables[1].place(0, placeables[0].height)
                    centerPlaceable.place(
                        0,
                        placeables[0].height - centerPlaceable.height / 2
                    )
                }
            }
        }
    }
}
