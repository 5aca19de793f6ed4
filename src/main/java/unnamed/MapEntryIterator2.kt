/*
 * Adapts an OrderedMapIterator, started at the map's firstKey, into a mutable entry iterator. Each
 * entry wraps the iterator's last key and links, and hasNext and remove delegate to it.
 */
package unnamed

internal class MapEntryIterator2<K, V>(map: OrderedMap<K, V>) :
    MutableIterator<MutableMap.MutableEntry<K, V>> {

    private val iterator = OrderedMapIterator(map.firstKey, map)

    override fun hasNext(): Boolean = iterator.hasNext()
    override fun next(): MutableMap.MutableEntry<K, V> {
        val links = iterator.next()
        return MutableMapEntry(iterator.builder.hashMapBuilder, iterator.lastIteratedKey, links)
    }

    override fun remove() = iterator.remove()
}
