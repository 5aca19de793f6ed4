/*
 * An immutable key-value pair that compares equal to any Map.Entry holding equal key and value.
 */
package unnamed

internal open class ReadOnlyMapEntry<out K, out V>(
    override val key: K,
    override val value: V
) : Map.Entry<K, V> {

    override fun equals(other: Any?): Boolean {
        if (other !is Map.Entry<*, *>) return false
        return other.key == key && other.value == value
    }

    override fun hashCode(): Int {
        // The key hash is combined with the value hash by xor, and a null key or value hashes as
        // 0.
        return key.hashCode() xor value.hashCode()
    }

    override fun toString(): String {
        return "$key=$value"
    }
}
