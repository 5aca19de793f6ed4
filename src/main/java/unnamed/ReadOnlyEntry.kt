/*
 * An immutable Map.Entry whose key and value types are covariant.
 */
package unnamed

internal class ReadOnlyEntry<out K, out V>(
    override val key: K,
    override val value: V
) : Map.Entry<K, V>
