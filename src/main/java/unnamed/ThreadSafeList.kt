/*
 * Wraps a CopyOnWriteArrayList: every add or remove copies the array, and iterators walk a fixed
 * snapshot.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

internal class ThreadSafeList<T> : Iterable<T> {
    private val items = CopyOnWriteArrayList<T>()

    fun add(value: T) = items.add(value)

    override fun iterator() = items.iterator()

    fun remove(value: T) = items.remove(value)
}
