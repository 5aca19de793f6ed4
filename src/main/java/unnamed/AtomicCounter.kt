/*
 * Wraps an AtomicInteger seeded with initial, so several threads can read, increment or decrement
 * one shared count atomically.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class AtomicCounter(initial: Int) {
    @JvmField
    val count = AtomicInteger(initial)

    internal fun decrementAndGet(): Int {
        return count.decrementAndGet()
    }

    internal fun incrementAndGet(): Int {
        return count.incrementAndGet()
    }

    internal fun get(): Int {
        return count.get()
    }
}
