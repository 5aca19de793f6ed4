/*
 * Walks chars from first toward last in steps of step, yielding last as the final element; when
 * the direction disagrees with step's sign, it reports no elements.
 */
package unnamed

class CharProgressionIterator(first: Char, last: Char, val step: Int) : CharIterator() {
    private val finalElement = last.code
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first.code else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // For example, 'a' to 'c' with step 1 yields a, b, c; after c, hasNext is false and a
        // further call throws.
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
