/*
 * Live view of a map builder's values: size, clear, membership and iteration all go to the
 * builder, while add is always rejected.
 */
package unnamed

class BuilderValues<K, V>(val builder: MapBuilder<K, V>) : AbstractCollectionBase<V>(), MutableCollection<V> {
    override val size: Int get() = builder.size
    override operator fun iterator(): MutableIterator<V> = BuilderValuesIterator(builder)
    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun clear() { builder.clear() }
    override fun contains(element: @UnsafeVariance V): Boolean = builder.containsValue(element)
}
