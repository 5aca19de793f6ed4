/*
 * Places one measured child in a maxWidth by maxHeight box, asking the context's offset calculator
 * where to put it from the leftover space and the layout direction.
 */
package unnamed

class ChildPlacer(
    val context: MeasureContext,
    val maxWidth: Int,
    val placeable: Placeable,
    val maxHeight: Int,
    val layoutDirectionSource: LayoutDirectionSource
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // For example, a 100 by 50 box with a 60 by 20 child passes 40 spare width and 30 spare
        // height.
        val offset = context.offsetCalculator(
            // Remaining width in the high 32 bits, remaining height in the low 32 bits
            IntSize(
                ((maxWidth - placeable.width).toLong() shl 32) or
                    ((maxHeight - placeable.height).toLong() and 0xffffffffL)
            ),
            layoutDirectionSource.layoutDirection
        )
        scope.place(placeable, offset)
    }
}
