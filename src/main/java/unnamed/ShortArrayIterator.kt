/*
 * Walks a short array once from front to back, keeping a cursor index.
 */
package unnamed

/**
 * Iterator over [ShortArray] contents.
 */
class ShortArrayIterator(private val array: ShortArray) : ShortIterator() {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size

    override fun nextShort(): Short {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed call leaves the cursor at the end and hasNext stays
            // false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
