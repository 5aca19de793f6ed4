/*
 * Provides a lazy value without locks: every reader that sees the uninitialized marker runs the
 * initializer, and the result that first wins the compare-and-set on d is the one all readers get.
 * Serialization writes only the computed value, and direct deserialization is refused.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Lazy value whose initializer may run on several threads at once;
 * the first result stored by compare-and-set is the one published.
 */
private class LockFreeLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile
    private var initializer: (() -> T)? = initializer

    // Named "d" because the updater below looks the field up by that name.
    @Volatile
    private var d: Any? = UNINITIALIZED_VALUE

    override val value: T
        get() {
            val current = d
            if (current !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return current as T
            }
            val initializerValue = initializer
            if (initializerValue != null) {
                val newValue = initializerValue()
                // A losing thread discards its own result and reads the winner's value from d, so
                // the initializer may run more than once but only one value is ever observed.
                if (valueUpdater.compareAndSet(this, UNINITIALIZED_VALUE, newValue)) {
                    // This store comes after d is set, so a reader that finds the initializer null
                    // already sees the stored value.
                    initializer = null
                    return newValue
                }
            }
            @Suppress("UNCHECKED_CAST")
            return d as T
        }

    override fun isInitialized(): Boolean = d !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized())
        value.toString()
    else
        "Lazy value not initialized yet."

    @Throws(InvalidObjectException::class)
    private fun readObject(input: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    /**
     * Writing the object reads value first, so an uninitialized lazy runs its initializer when it
     * is serialized.
     */
    private fun writeReplace(): Any = InitializedLazy(value)

    companion object {
        private val valueUpdater = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeLazy::class.java,
            Any::class.java,
            "d"
        )
    }
}
