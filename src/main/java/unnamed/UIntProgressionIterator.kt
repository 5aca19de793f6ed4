/*
 * Iterates unsigned ints from first to last inclusive, moving by step each time.
 */
package unnamed

internal class UIntProgressionIterator(first: UInt, last: UInt, step: Int) : Iterator<UInt> {
    private val last: UInt
    /**
     * A negative step becomes a large UInt, so adding it wraps around and subtracts: -2 becomes
     * 4294967294u, and 10u plus that gives 8u.
     */
    private val step = step.toUInt()
    private var next = 0u
    private var hasMore = false

    // Iterates from [first] towards [last] by [step]; empty when the step points away from [last].
    init {
        if (step > 0) {
            this.hasMore = first <= last
        } else {
            this.hasMore = first >= last
        }
        this.last = last
        this.next = if (this.hasMore) first else this.last
    }

    override fun hasNext(): Boolean {
        return hasMore
    }

    override fun next(): UInt {
        val value = next
        // Returning last clears hasMore instead of stepping past the bound.
        if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            next += step
        }
        return value
    }
}
