/*
 * Hands out reusable event slots from a current packet array and ships arrays to the context's
 * sink. A caller takes a slot with obtainTraceEvent, fills it, then commits it with
 * dispatchTraceEvent. That call bumps fillCount and enqueues the array once it is full or when
 * immediate dispatch is asked. flush enqueues whatever is present. After every enqueue a fresh
 * array is taken from the writer's pool.
 */
package unnamed

abstract class TracePacketWriter(
    val context: TraceContext,
    val uuid: Long
) : AutoCloseable {
    /**
     * Volatile so an array replaced on one thread is seen by other threads.
     */
    @Volatile
    private var currentPacketArray: TracePacketArray? = null

    @Volatile
    private var pool: TracePacketPool? = null

    private val lock = Any()

    internal fun dispatchTraceEvent(event: TraceEvent?, immediateDispatch: Boolean = false) {
        if (event == null) return

        // No array exists until obtainTraceEvent or enqueueSingleUnmodifiedEvent creates one, so
        // events dispatched before that are ignored.
        val packetArray = currentPacketArray ?: return

        val arraySize = currentPacketArray?.packets?.size

        packetArray.fillCount++

        val isArrayFull = arraySize != null && packetArray.fillCount == arraySize

        // With four slots and fillCount going from 3 to 4, the array counts as full and is handed
        // off.
        if (isArrayFull || immediateDispatch) {
            context.sink.enqueue(packetArray)

            // The pool is created lazily, at most once
            val localPool = pool ?: synchronized(lock) {
                pool ?: TracePacketPool(context.isDebug).also { pool = it }
            }

            currentPacketArray = localPool.obtainTracePacketArray()
        }
    }

    // Commits the next event slot as it is and dispatches the array at once
    fun enqueueSingleUnmodifiedEvent() {
        if (currentPacketArray == null) {
            val localPool = pool ?: synchronized(lock) {
                pool ?: TracePacketPool(context.isDebug).also { pool = it }
            }
            currentPacketArray = localPool.obtainTracePacketArray()
        }

        val packetArray = currentPacketArray

        // A null array means none could be obtained, so the sink records a dropped event.
        val event = if (packetArray == null) {
            context.sink.onDroppedTraceEvent()
            null
        } else {
            packetArray.packets[packetArray.fillCount]
        }

        if (event == null) return

        val currentArray = currentPacketArray ?: return

        currentArray.fillCount++

        context.sink.enqueue(currentArray)

        val localPool = pool ?: synchronized(lock) {
            pool ?: TracePacketPool(context.isDebug).also { pool = it }
        }

        currentPacketArray = localPool.obtainTracePacketArray()
    }

    internal fun flush() {
        val packetArray = currentPacketArray ?: return

        context.sink.enqueue(packetArray)

        val localPool = pool ?: synchronized(lock) {
            pool ?: TracePacketPool(context.isDebug).also { pool = it }
        }

        currentPacketArray = localPool.obtainTracePacketArray()
    }

    internal fun obtainTraceEvent(): TraceEvent? {
        if (currentPacketArray == null) {
            val localPool = pool ?: synchronized(lock) {
                pool ?: TracePacketPool(context.isDebug).also { pool = it }
            }
            currentPacketArray = localPool.obtainTracePacketArray()
        }

        val packetArray = currentPacketArray

        if (packetArray == null) {
            context.sink.onDroppedTraceEvent()
            return null
        }

        // The slot at fillCount is not yet committed, so repeated calls with no dispatch in
        // between return the same object.
        return packetArray.packets[packetArray.fillCount]
    }

    internal fun protoPool(): TracePacketPool {
        return pool ?: synchronized(lock) {
            pool ?: TracePacketPool(context.isDebug).also { pool = it }
        }
    }

    fun resetTraceEvents() {
        val packetArray = currentPacketArray

        if (packetArray != null) {
            // Only committed slots are reset, then the count goes back to zero so filling restarts
            // at index 0.
            for (i in 0 until packetArray.fillCount) {
                packetArray.packets[i].reset()
            }
        }

        currentPacketArray?.fillCount = 0
    }

    override fun close() {
    }
}
