/*
 * A sparse list over an array of nullable slots. size counts occupied slots, not the highest
 * index. Iteration yields only the occupied slots, in index order.
 */
package unnamed

class ObjectArrayList<T : Any> : SparseList<T>() {
    private var items: Array<Any?> = arrayOfNulls(20)

    override var size: Int = 0
        private set

    /**
     * An index beyond the array or an empty slot yields null.
     */
    override operator fun get(index: Int): T? = items.getOrNull(index) as? T

    override operator fun set(index: Int, value: T) {
        // The array keeps doubling until the index fits within its length.
        while (items.size <= index) {
            items = items.copyOf(items.size * 2)
        }

        // Overwriting an occupied slot leaves size unchanged.
        if (items[index] == null) {
            size += 1
        }

        items[index] = value
    }

    override operator fun iterator(): Iterator<T> {
        return object : AbstractIterator<T>() {
            private var index = -1

            // Advances to the next occupied slot, skipping empty ones.
            override fun computeNext() {
                do {
                    index++
                } while (index < items.size && items[index] == null)

                if (index >= items.size) {
                    done()
                    return
                }

                setNext(items[index] as T)
            }
        }
    }

    companion object
}
