/*
 * Holds creation extras in a mutable map. Both shorter constructors delegate to the map
 * constructor, which copies entries in with putAll, and set then updates that map in place.
 */
package unnamed

/**
 * A mutable version of [CreationExtras] that allows modifying the values
 */
public class MutableCreationExtras : CreationExtras {
    /**
     * Create a [MutableCreationExtras] object with empty collection of extras
     */
    public constructor() : this(CreationExtras.Empty)

    /**
     * Create a [MutableCreationExtras] object and copy all values from the supplied
     * [initialExtras] object
     */
    public constructor(initialExtras: CreationExtras) : this(initialExtras.extras)

    /**
     * Create a [MutableCreationExtras] object and copy all values from the supplied
     * [initialExtras] map
     */
    public constructor(initialExtras: Map<CreationExtras.Key<*>, Any>) {
        extras.putAll(initialExtras)
    }

    override fun <T> get(key: CreationExtras.Key<T>): T? {
        // The cast relies on each key having been stored with a value of its own type, which the
        // constructor map does not check.
        @Suppress("UNCHECKED_CAST")
        return extras[key] as T?
    }

    /**
     * Map a [key] to a [newValue]
     *
     * @param key key to be linked to value
     * @param newValue value for key to be mapped to
     */
    public operator fun <T> set(
        key: CreationExtras.Key<T>,
        newValue: T,
    ) {
        // Overwrites any value already stored under the key.
        extras[key] = newValue
    }
}
