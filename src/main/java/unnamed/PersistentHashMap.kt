/*
 * An immutable map from LocalState keys to LocalValue values, stored as a HashMapNode trie
 * together with its entry count. putValue returns a new map that reuses the trie the put call
 * hands back. Builder collects edits against its own node, and build() turns the result into a map
 * again.
 */
package unnamed

class PersistentHashMap(
    node: HashMapNode<LocalState<Any?>, LocalValue<Any?>>,
    size: Int,
) : AbstractPersistentMap<LocalState<Any?>, LocalValue<Any?>>(node, size), PersistentMap {
    override val entries: ReadOnlySet<Map.Entry<LocalState<Any?>, LocalValue<Any?>>>
        get() = super.entries

    override fun builder(): Builder = Builder(this)

    override fun putValue(key: LocalState<Any?>, value: LocalValue<Any?>): PersistentMap {
        // A null result from put means nothing changed, so the same instance is returned.
        // Otherwise sizeDelta adjusts the count, for example +1 when a new key is added and 0 when
        // an existing key gets a new value.
        val result = node.put(key.hashCode(), key, value, 0) ?: return this
        return PersistentHashMap(result.node, size + result.sizeDelta)
    }

    override fun <T> get(key: LocalState<T>): T = read(key)

    class Builder(
        internal var map: PersistentHashMap,
    ) : MapBuilder<LocalState<Any?>, LocalValue<Any?>>(map), PersistentMap.Builder {
        override fun build(): PersistentHashMap {
            // If the node is unchanged by identity, the previous map is reused. Otherwise the
            // builder gets a new PersistentOwnership before the node is handed to the new map,
            // which keeps its later edits apart from that map.
            val result = if (node === map.node) {
                map
            } else {
                ownership = PersistentOwnership()
                PersistentHashMap(node, size)
            }
            map = result
            return result
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        val Empty: PersistentHashMap =
            PersistentHashMap(HashMapNode.EMPTY as HashMapNode<LocalState<Any?>, LocalValue<Any?>>, 0)
    }
}
