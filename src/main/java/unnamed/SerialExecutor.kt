/*
 * execute wraps each command, queues it under the lock, and starts the queue only when no task is
 * active. scheduleNext pops the next task, records it as active, and hands it to the delegate. It
 * leaves active null once the queue is empty.
 */
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

// Runs submitted tasks one after another on the delegate executor.
class SerialExecutor(private val delegate : Executor) : Executor {
    private val tasks: ArrayDeque<Runnable> = ArrayDeque()
    private var active: Runnable? = null
    private val lock: Any = Any()

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.offer(IndexedRunnable(7, command, this))
            if (active == null) {
                scheduleNext()
            }
        }
    }

    /**
     * Holds the lock so the queue and active change together.
     */
    fun scheduleNext() {
        synchronized(lock) {
            val poll: Runnable? = tasks.poll()
            active = poll
            poll?.let { delegate.execute(it) }
        }
    }
}
