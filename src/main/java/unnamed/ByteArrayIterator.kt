/*
 * Walks a byte array once from front to back, keeping a cursor index.
 */
package unnamed

/**
 * Iterator over [ByteArray] contents.
 */
class ByteArrayIterator(private val array: ByteArray) : ByteIterator() {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size

    override fun nextByte(): Byte {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed call leaves the cursor at the array end.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
