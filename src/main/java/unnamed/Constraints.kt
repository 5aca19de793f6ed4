/*
 * Packs four layout bounds into one Long and reads them back. The two low bits choose how the bits
 * are split. The minimum fields fill bits 2 to 32 and the maximum fields fill bits 33 to 63. Width
 * takes 13, 15, 16 or 18 bits and height takes the rest of 31. The factories check or clamp their
 * inputs so that the larger dimension still fits. A maximum stored as zero reads back as Infinity.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlin.jvm.JvmInline

/**
 * Layout constraints packed into a single [Long]. The lowest two bits select how the remaining
 * bits are split between width and height. The maximum values are stored plus one, so that a
 * stored 0 stands for [Infinity].
 */
@Immutable
@JvmInline
public value class Constraints(@PublishedApi internal val value: Long) {
    /**
     * The minimum width in pixels that the layout is allowed to be.
     */
    public val minWidth: Int
        inline get() {
            // The selector, 0 to 3, chooses the split for every getter, so each one reads it first
            // because the field positions depend on it.
            val focus = (value and 3L).toInt()
            // Maps selector 0, 1, 2 and 3 to 13, 15, 16 and 18 width bits; for selector 2 this is
            // 1*3 + 0 + 13 = 16.
            val widthBits = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1) + 13
            // Minimum width starts right after the two selector bits.
            return (value shr 2).toInt() and ((1 shl widthBits) - 1)
        }

    /**
     * The maximum width in pixels that the layout is allowed to be, or [Infinity].
     */
    public val maxWidth: Int
        inline get() {
            val focus = (value and 3L).toInt()
            val widthBits = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1) + 13
            // Maximum width always starts at bit 33, just above the 31 bits shared by the two
            // minimum fields, whatever the split.
            val maxWidth = (value shr 33).toInt() and ((1 shl widthBits) - 1)
            // Stored maximums are offset by one so that zero can mean unbounded; a stored 101
            // reads as 100.
            return if (maxWidth == 0) Infinity else maxWidth - 1
        }

    /**
     * The minimum height in pixels that the layout is allowed to be.
     */
    public val minHeight: Int
        inline get() {
            val focus = (value and 3L).toInt()
            // bitOffset is how many width bits there are beyond 13: 0, 2, 3 or 5.
            val bitOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
            // Height gets 18, 16, 15 or 13 bits, so width plus height always totals 31 bits in
            // each min or max pair.
            val heightBits = 18 - bitOffset
            // Minimum height sits directly above minimum width, at bit 2 plus the width bit count,
            // so at bit 15 to 20.
            return (value shr (bitOffset + 15)).toInt() and ((1 shl heightBits) - 1)
        }

    /**
     * The maximum height in pixels that the layout is allowed to be, or [Infinity].
     */
    public val maxHeight: Int
        inline get() {
            val focus = (value and 3L).toInt()
            val bitOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
            val heightBits = 18 - bitOffset
            // Maximum height sits above maximum width, at bit 33 plus the width bit count; for
            // selector 3 that is 33 + 18 = 51, which leaves 13 bits up to bit 63.
            val maxHeight = (value shr (bitOffset + 46)).toInt() and ((1 shl heightBits) - 1)
            // Uses the same offset-by-one decoding as the maximum width.
            return if (maxHeight == 0) Infinity else maxHeight - 1
        }

    /**
     * Only the Infinity sentinel counts as unbounded; any finite maximum, however large, is
     * bounded.
     */
    public val hasBoundedWidth: Boolean
        get() = maxWidth != Infinity

    /**
     * Requires a finite maximum so that an unbounded width is never reported as fixed.
     */
    @Stable
    public val hasFixedWidth: Boolean
        get() = maxWidth != Infinity && minWidth == maxWidth

    public inline val hasBoundedHeight: Boolean
        get() = maxHeight != Infinity

    @Stable
    public val hasFixedHeight: Boolean
        get() = maxHeight != Infinity && minHeight == maxHeight

    /**
     * True when either maximum is zero, so only zero fits in that dimension; Infinity is never
     * zero, so an unbounded dimension never counts.
     */
    @Stable
    public val isZero: Boolean
        get() = maxWidth == 0 || maxHeight == 0

    /**
     * Returns a copy of this constraints with the given minimum and maximum sizes. The copied
     * constraints must satisfy the condition that:
     *
     * maxWidth >= minWidth, maxHeight >= minHeight, minWidth >= 0, minHeight >= 0
     */
    public fun copy(
        minWidth: Int = this.minWidth,
        maxWidth: Int = this.maxWidth,
        minHeight: Int = this.minHeight,
        maxHeight: Int = this.maxHeight
    ): Constraints {
        // Checks the requested bounds before encoding. Equal min and max are allowed and negative
        // minimums throw. An Infinity maximum passes because it is Int.MAX_VALUE.
        if (!(maxWidth >= minWidth && maxHeight >= minHeight && minWidth >= 0 && minHeight >= 0)) {
            throwIllegalArgumentException(
                "maxWidth must be >= than minWidth,\n" +
                    "maxHeight must be >= than minHeight,\n" +
                    "minWidth and minHeight must be >= 0"
            )
        }
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
    }

    /**
     * Returns a copy of this Constraints with the minimum width and height cleared and the
     * maximum dimensions kept.
     */
    public fun copyMaxDimensions(): Constraints = Constraints(value and 0x1fffffffcL.inv())

    /**
     * Prints the Infinity sentinel by name instead of as Int.MAX_VALUE.
     */
    override fun toString(): String {
        return "Constraints(minWidth = $minWidth, " +
            "maxWidth = ${if (maxWidth == Infinity) "Infinity" else "$maxWidth"}, " +
            "minHeight = $minHeight, " +
            "maxHeight = ${if (maxHeight == Infinity) "Infinity" else "$maxHeight"})"
    }

    /**
     * Infinity is Int.MAX_VALUE, so plain Int comparisons treat an unbounded maximum as larger
     * than any finite size.
     */
    public companion object {
        /**
         * The constant that is used to represent infinite constraints.
         */
        public const val Infinity: Int = Int.MAX_VALUE

        /**
         * A helper function to create a [Constraints] class where all the values are known,
         * i.e. minWidth = maxWidth and minHeight = maxHeight.
         */
        public fun fixed(width: Int, height: Int): Constraints {
            // Zero is accepted and gives a zero-size constraint; negative sizes throw before
            // anything is encoded.
            if (!(width >= 0 && height >= 0)) {
                throwIllegalArgumentException("width and height must be >= 0")
            }
            return createConstraints(width, width, height, height)
        }

        /**
         * A helper function to create a [Constraints] class where the width is known, i.e.
         * minWidth = maxWidth, and the max height is infinity.
         */
        public fun fixedWidth(width: Int): Constraints {
            if (!(width >= 0)) {
                throwIllegalArgumentException("width must be >= 0")
            }
            // A minimum height of 0 with an Infinity maximum leaves the height fully open while
            // the width is pinned.
            return createConstraints(width, width, 0, Infinity)
        }

        /**
         * A helper function to create a [Constraints] class where the height is known, i.e.
         * minHeight = maxHeight, and the min width is 0.
         */
        public fun fixedHeight(height: Int): Constraints {
            if (!(height >= 0)) {
                throwIllegalArgumentException("height must be >= 0")
            }
            // Mirrors fixedWidth: the width runs from 0 to Infinity while the height is pinned.
            return createConstraints(0, Infinity, height, height)
        }

        /**
         * Creates a [Constraints] by restricting the width and height constraints given as
         * [Int]. The width is kept as far as it can be represented and the height is clamped to
         * what remains.
         */
        public fun fitPrioritizingWidth(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int
        ): Constraints {
            // Caps the width at 262142, the largest maximum an 18-bit field holds after the offset
            // of one (2^18 - 2).
            val minDimension = minOf(minWidth, 262142)
            // Infinity is kept as the sentinel rather than capped, so an unbounded width stays
            // unbounded.
            val maxDimension = if (maxWidth == Infinity) Infinity else minOf(maxWidth, 262142)
            // With an unbounded maximum, the minimum width decides how many width bits are needed;
            // otherwise the finite maximum does.
            val consumedDimension = if (maxDimension == Infinity) minDimension else maxDimension

            // The more bits the width needs, the fewer are left for the height.
            val maxAllowedForMax = if (consumedDimension < 8191) {
                // A width under 8191 fits in 13 bits, which leaves 18 height bits whose largest
                // offset maximum is 262142.
                262142
            } else if (consumedDimension < 32767) {
                // A width under 32767 needs 15 bits, so the height keeps 16 bits and is capped at
                // 65534.
                65534
            } else if (consumedDimension < 65535) {
                // With 16 width bits the height keeps 15 and is capped at 32766.
                32766
            } else if (consumedDimension < 262143) {
                // With 18 width bits the height keeps 13 and is capped at 8190; for example,
                // maxWidth 100000 caps a maxHeight of 20000 to 8190.
                8190
            } else {
                throwInvalidConstraintsSizeException(consumedDimension)
            }

            // An unbounded height stays Infinity and only finite values are clamped; for example,
            // maxWidth 10000 falls in the 15-bit band, so maxHeight 70000 becomes 65534.
            val finalMaxHeight = if (maxHeight == Infinity) Infinity
                else minOf(maxAllowedForMax, maxHeight)

            // The minimum height gets the same cap as the maximum, which keeps it encodable in the
            // height bits left over.
            return Constraints(
                minDimension,
                maxDimension,
                minOf(maxAllowedForMax, minHeight),
                finalMaxHeight
            )
        }

        /**
         * Creates a [Constraints] by restricting the width and height constraints given as
         * [Int]. The height is kept as far as it can be represented and the width is clamped to
         * what remains.
         */
        public fun fitPrioritizingHeight(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int
        ): Constraints {
            // Mirrors fitPrioritizingWidth with the roles swapped: the height is capped at 262142
            // and its size picks the band that limits the width.
            val minDimension = minOf(minHeight, 262142)
            val maxDimension = if (maxHeight == Infinity) Infinity else minOf(maxHeight, 262142)
            val consumedDimension = if (maxDimension == Infinity) minDimension else maxDimension

            // The more bits the height needs, the fewer are left for the width.
            val maxAllowedForMax = if (consumedDimension < 8191) {
                262142
            } else if (consumedDimension < 32767) {
                65534
            } else if (consumedDimension < 65535) {
                32766
            } else if (consumedDimension < 262143) {
                // For example, maxHeight 50000 is under 65535, so the width is capped at 32766.
                8190
            } else {
                throwInvalidConstraintsSizeException(consumedDimension)
            }

            // Only a finite maximum width is clamped; Infinity passes through unchanged.
            val finalMaxWidth = if (maxWidth == Infinity) Infinity
                else minOf(maxAllowedForMax, maxWidth)

            // The arguments stay in width-then-height order; the only difference from the
            // width-first variant is which pair was clamped.
            return Constraints(
                minOf(maxAllowedForMax, minWidth),
                finalMaxWidth,
                minDimension,
                maxDimension
            )
        }

        /**
         * Creates a [Constraints] by restricting the width and height constraints given as [Int].
         * The constraints are coerced to be satisfiable. Priority is given to the width
         * constraints when [prioritizeWidth] is true, else to the height constraints.
         */
        @Deprecated(
            "Replace with fitPrioritizingWidth",
            ReplaceWith("Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, " +
                "maxHeight)")
        )
        /**
         * Only forwards to one of the two fit functions and defaults to width priority.
         */
        public fun restrictConstraints(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int,
            prioritizeWidth: Boolean = true
        ): Constraints = if (prioritizeWidth) {
            fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight)
        } else {
            fitPrioritizingHeight(minWidth, maxWidth, minHeight, maxHeight)
        }
    }
}
