/*
 * Wraps an AtomicBoolean so one flag can be read and written from several threads.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class AtomicFlag(initialValue: Boolean) {
    private val flag = AtomicBoolean(initialValue)

    fun get(): Boolean = flag.get()

    fun set(value: Boolean) {
        flag.set(value)
    }
}
