/*
 * Closed range over comparable values, where equality treats all empty ranges as equal.
 */
package unnamed

public open class ClosedValueRange<T : Comparable<T>>(
    override val start: T,
    override val endInclusive: T,
) : ClosedRange<T> {
    override fun equals(other: Any?): Boolean =
        other is ClosedValueRange<*> && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)

    /**
     * Every empty range gets the hash -1, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * start.hashCode() + endInclusive.hashCode())

    override fun toString(): String = "$start..$endInclusive"
}
