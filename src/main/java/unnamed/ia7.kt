/*
 * Lazily pairs each element of a wrapped sequence with its zero-based position. The suppression
 * lets the file call the standard library's internal overflow helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class ia7<out T>(private val source: Sequence<T>) : Sequence<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> {

        class IndexedIterator : Iterator<IndexedValue<T>> {
            var index = 0
            val iterator = source.iterator()

            override fun hasNext(): Boolean {
                return iterator.hasNext()
            }

            override fun next(): IndexedValue<T> {
                // Post-increment returns the old value, so the first element gets 0, the second 1.
                val current = index++
                // A negative index means the counter wrapped around.
                if (current < 0) throwIndexOverflow()
                return IndexedValue(current, iterator.next())
            }
        }

        // Each call builds a new iterator with its own counter starting at 0.
        return IndexedIterator()
    }
}
