/*
 * Wraps a signed Int as an unsigned 32-bit value, so the same bit pattern reads differently.
 * Ordering goes through uintCompare on the raw bits. The decimal text masks the widened bits, e.g.
 * data -1 widens to Long -1, and masking with 0xFFFFFFFF gives 4294967295.
 */
package unnamed

/**
 * An unsigned 32-bit integer, that is stored as a Int in memory.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING", "NON_PUBLIC_PRIMARY_CONSTRUCTOR_OF_INLINE_CLASS")
@JvmInline
public value class UInt @PublishedApi internal constructor(private val data: Int) : Comparable<UInt> {
    /**
     * Compares this value with the specified value for order.
     * Returns zero if this value is equal to the specified other value, a negative number if it's less than other,
     * or a positive number if it's greater than other.
     */
    @Suppress("NOTHING_TO_INLINE", "OVERRIDE_BY_INLINE")
    public override inline operator fun compareTo(other: UInt): Int = uintCompare(this.data, other.data)

    /**
     * The constants hold raw Int bits rather than unsigned values. MIN_VALUE 0 is all zero bits,
     * and MAX_VALUE -1 is all one bits, which reads as 4294967295 unsigned.
     */
    companion object {
        /**
         * A constant holding the bits of the minimum value an instance of UInt can have.
         */
        public const val MIN_VALUE: Int = 0

        /**
         * A constant holding the bits of the maximum value an instance of UInt can have.
         */
        public const val MAX_VALUE: Int = -1

        /**
         * The number of bytes used to represent an instance of UInt in a binary form.
         */
        public const val SIZE_BYTES: Int = 4

        /**
         * The number of bits used to represent an instance of UInt in a binary form.
         */
        public const val SIZE_BITS: Int = 32
    }

    /**
     * Returns a string representation of this [UInt] value in decimal system.
     */
    public override fun toString(): String = (data.toLong() and 0xFFFFFFFFL).toString()
}
