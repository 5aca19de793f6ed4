/*
 * Runs every acquire and release of the inherited pool under one lock, so none of them overlap.
 */
package unnamed

/**
 * Synchronized version of [SimplePool] based on a backing object.
 * It is suitable if objects are acquired/released from multiple threads.
 *
 * @param T The type of object to pool.
 * @param maxPoolSize The maximum number of entries in the pool.
 */
open class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {
    /**
     * A private lock cannot be held by outside code, unlike the pool object itself.
     */
    private val lock = Any()

    override fun acquire() = synchronized(lock) { super.acquire() }

    override fun release(instance: T) = synchronized(lock) { super.release(instance) }
}
