/*
 * Closed interval of doubles with both ends inclusive, where every empty range equals every other
 * empty range whatever its bounds.
 */
package unnamed

class ClosedDoubleRange(
    override val start: Double,
    override val endInclusive: Double
) : ClosedFloatingPointRange<Double> {

    override fun contains(value: Double): Boolean = value >= start && value <= endInclusive

    override fun lessThanOrEquals(a: Double, b: Double): Boolean = a <= b

    override fun equals(other: Any?): Boolean {
        return other is ClosedDoubleRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)
    }

    /**
     * All empty ranges share hash -1, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    /**
     * The negated comparison makes a NaN bound count as empty, since any comparison with NaN is
     * false.
     */
    override fun isEmpty(): Boolean = !(start <= endInclusive)

    override fun toString(): String = "$start..$endInclusive"
}
