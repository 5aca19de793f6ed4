/*
 * Mutable entry over a map of ValueLink values. setValue builds a new link with withValue, writes
 * it back under the same key, and returns the old value.
 */
package unnamed

class LinkedMapEntry<K, V>(
    private val backingMap: MutableMap<K, ValueLink<V>>,
    key: K,
    private var links: ValueLink<V>
) : ReadOnlyMapEntry<K, V>(key, links.value), MutableMap.MutableEntry<K, V> {
    override val value: V
        get() = links.value

    override fun setValue(newValue: @UnsafeVariance V): V {
        val oldValue = links.value
        links = links.withValue(newValue)
        backingMap[key] = links
        return oldValue
    }
}
