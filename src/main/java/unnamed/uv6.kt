/*
 * Defines a ruler whose value is either absent or derived from a lambda, with factories that merge
 * several rulers by maximum or minimum. Its coordinate mapping carries a source position into the
 * target and returns the resulting y.
 */
package unnamed

class uv6 private constructor(calculation: (mkb.a.(size: Float) -> Float)?) :
    i5d(calculation) {
    /**
     * The public constructor passes a null calculation, so only the companion factories give a
     * ruler a lambda.
     */
    constructor() : this(null)

    companion object {
        fun derived(calculation: mkb.a.(size: Float) -> Float): uv6 =
            uv6(calculation)

        /** Merges the given rulers' values, taking the largest. */
        fun maxOf(vararg rulers: uv6): uv6 =
            uv6 { maxSize -> mergeRulerValues(true, rulers, maxSize) }

        /** Merges the given rulers' values, taking the smallest. */
        fun minOf(vararg rulers: uv6): uv6 =
            uv6 { maxSize -> mergeRulerValues(false, rulers, maxSize) }
    }

    // Maps the coordinate, taken at the horizontal centre of the source, into the target and returns its y.
    override fun calculateCoordinate(
        coordinate: Float,
        sourceCoordinates: mg8,
        targetCoordinates: mg8,
    ): Float {
        val sweepXCoordinate = sourceCoordinates.size.width / 2f
        // Packs both floats' raw bits into one long, with x in the upper 32 bits and y in the
        // lower 32. Masking y keeps its sign extension from overwriting x.
        return targetCoordinates.localPositionOf(
            sourceCoordinates,
            eta(
                (sweepXCoordinate.toRawBits().toLong() shl 32) or
                    (coordinate.toRawBits().toLong() and 0xffffffffL)
            ))
            .y
    }
}
