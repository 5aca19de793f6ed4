/*
 * Holds a value in memory, backed by storage that subclasses provide, with every storage call run
 * on the given dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class AsyncCache<T>(private val dispatcher: CoroutineDispatcher) {
    @Volatile
    private var memory: T? = null

    fun getFromMemory(): T? = memory

    abstract suspend fun getFromStorage(): T?
    abstract suspend fun saveInStorage(value: T)
    abstract suspend fun clearStorage()

    suspend fun set(t: T) {
        // Memory is written before the storage save suspends, so getFromMemory already returns the
        // new value while the save is still running.
        this.memory = t
        withContext(dispatcher) { saveInStorage(t) }
    }

    suspend fun clear() {
        this.memory = null
        withContext(dispatcher) { clearStorage() }
    }

    suspend fun get(): T? {
        val m = getFromMemory()
        if (m != null) return m

        // Storage is read only when memory holds null. A null result is not cached, so every later
        // get reads storage again.
        return withContext(dispatcher) { getFromStorage() }
                ?.also {
                    memory = it
                }
    }
}
