/*
 * Walks an OrderedMap's keys by driving an entry iterator from its first key and returning each
 * key it last visited.
 */
package unnamed

internal class MapKeyIterator<K, V>(map: OrderedMap<K, V>) : MutableIterator<K> {

    private val iterator: OrderedMapIterator<K, V> =
        OrderedMapIterator(map.firstKey, map)

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): K {
        iterator.next()
        return iterator.lastIteratedKey
    }

    override fun remove() {
        iterator.remove()
    }
}
