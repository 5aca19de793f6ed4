/*
 * Wraps a float dp measure as an inline value class with arithmetic and ordering, where NaN marks
 * an unspecified size. The arithmetic follows float rules, so dividing by zero gives Infinity or
 * NaN (Unspecified) instead of throwing.
 */
package unnamed

/**
 * A dimension in dp, wrapping a [Float] value.
 *
 * @param value The Dp value
 */
@k48
@JvmInline
value class Dp(
    val value: Float
) : Comparable<Dp> {

    /** Unary negation operator. */
    operator fun unaryMinus() = Dp(-value)

    /** Add two Dp together, yields a Dp */
    operator fun plus(other: Dp) = Dp(value + other.value)

    /** Subtract two Dp, yields a Dp */
    operator fun minus(other: Dp) = Dp(value - other.value)

    /** Divide a Dp by another Dp, yields a scalar value */
    operator fun div(other: Dp) = value / other.value

    /** Divide a Dp by a scalar value, yields a Dp */
    operator fun div(other: Float) = Dp(value / other)

    /** Divide a Dp by a scalar value, yields a Dp */
    operator fun div(other: Int) = Dp(value / other)

    /** Multiply a Dp by a scalar value, yields a Dp */
    operator fun times(other: Float) = Dp(value * other)

    /** Multiply a Dp by a scalar value, yields a Dp */
    operator fun times(other: Int) = Dp(value * other)

    /** Compare two Dp, yields typical compare results */
    override operator fun compareTo(other: Dp): Int {
        // Returning 0 for NaN means Unspecified compared with 4.dp makes both < and > false, so an
        // unspecified size never orders before or after a real one.
        return if (this.value.isNaN() || other.value.isNaN()) {
            // If either are NaN, then always return 0.
            0
        } else {
            this.value.compareTo(other.value)
        }
    }

    override fun toString(): String {
        // A NaN value prints as the constant's name, while other values read like 4.0.dp for
        // Dp(4f).
        return if (value.isNaN()) {
            "Dp.Unspecified"
        } else {
            "$value.dp"
        }
    }

    /**
     * Unspecified is the NaN value that compareTo and toString handle apart from the others.
     */
    companion object {
        /** A Dp value of zero */
        val Hairline = Dp(0f)

        /** A Dp value of positive infinity */
        val Infinity = Dp(Float.POSITIVE_INFINITY)

        /**
         * The value of an unspecified Dp.
         *
         * An unspecified Dp has a value that is [Float.NaN].
         */
        val Unspecified = Dp(Float.NaN)
    }
}
