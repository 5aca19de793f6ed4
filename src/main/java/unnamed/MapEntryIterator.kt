/*
 * Walks a flat buffer of alternating keys and values, returning each pair as a read-only map
 * entry.
 */
package unnamed

internal class MapEntryIterator<out K : Any, out V : Any> : x3g<K, V, Map.Entry<K, V>>() {
    override fun next(): Map.Entry<K, V> {
        Preconditions.assert(hasNextKey())
        // From index 0, this reads buffer[0] and buffer[1] and leaves index at 2.
        index += 2
        // Keys and values are stored alternately in the buffer.
        @Suppress("UNCHECKED_CAST")
        return ReadOnlyMapEntry(buffer[index - 2] as K, buffer[index - 1] as V)
    }
}
