/*
 * Wraps an AtomicReference and offers a compare-and-set that retries while the stored value is
 * still the expected instance, returning false once another value is stored.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class AtomicHolder<V>(initialValue: V) {
    val reference: AtomicReference<V> = AtomicReference<V>(initialValue)

    fun compareAndSet(expectedValue: V, newValue: V): Boolean {
        do {
            if (reference.compareAndSet(expectedValue, newValue)) {
                return true
            }
        } while (reference.get() === expectedValue)
        return false
    }

    fun get(): V {
        return reference.get()
    }
}
