/*
 * Holds typed extra values under Key objects. Equality, hashing and text are all based on the
 * extras map, so two instances with equal maps are equal whatever their subclass; Empty answers
 * null for every key.
 */
package unnamed

public abstract class CreationExtras internal constructor() {
    /**
     *  Key for a value inside [CreationExtras].
     */
    public interface Key<T>

    /**
     * Map of elements.
     */
    internal val extras = mutableMapOf<Key<*>, Any?>()

    /**
     * Returns a value associated with the given [key] or `null` if there is no value associated with
     * given [key].
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    override fun equals(other: Any?): Boolean = other is CreationExtras && extras == other.extras

    override fun hashCode(): Int = extras.hashCode()

    override fun toString(): String = "CreationExtras(extras=$extras)"

    /**
     * Extras that hold no values.
     */
    public object Empty : CreationExtras() {
        override fun <T> get(key: Key<T>): T? = null
    }

    /**
     * Key() returns a new anonymous object on each call, compared by identity, so only the same
     * instance can retrieve a stored value.
     */
    public companion object {

        /**
         * Creates a new key instance.
         */
        public inline fun <reified T> Key(): Key<T> = object : Key<T> {}
    }

}
