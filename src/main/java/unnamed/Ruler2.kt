/*
 * Defines a ruler whose values are horizontal positions. Rulers can be created bare or derived
 * from a calculation. maxOf and minOf build derived rulers that combine other rulers through
 * mergeRulerValues, with the flag choosing maximum or minimum. Converting a coordinate between
 * layouts maps only the x axis.
 */
package unnamed

class Ruler2 private constructor(
    calculation: (Placeable.PlacementScope.(Float) -> Float)?
) : AbstractRuler(calculation) {

    /**
     * The public constructor has no calculation, so its value must be supplied directly rather
     * than derived.
     */
    constructor() : this(null)

    companion object {
        fun maxOf(vararg rulers: Ruler2): Ruler2 = derived { value ->
            mergeRulerValues(this, true, rulers, value)
        }

        fun minOf(vararg rulers: Ruler2): Ruler2 = derived { value ->
            mergeRulerValues(this, false, rulers, value)
        }

        /** Create a [Ruler2] from the provided [calculation]. */
        fun derived(
            calculation: Placeable.PlacementScope.(x: Float) -> Float
        ): Ruler2 = Ruler2(calculation)
    }

    internal override fun calculateCoordinate(
        coordinate: Float,
        sourceCoordinates: LayoutCoordinates,
        targetCoordinates: LayoutCoordinates
    ): Float {
        // The point is taken at half the source height, so a height of 100 gives y = 50, and only
        // the x of the mapped point is returned.
        val offset = Offset(x = coordinate, y = sourceCoordinates.size.height / 2f)
        return targetCoordinates.localPositionOf(
            sourceCoordinates = sourceCoordinates,
            relativeToSource = offset
        ).x
    }
}
