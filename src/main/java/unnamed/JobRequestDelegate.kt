/*
 * Disposing the delegate cancels the coroutine job it wraps.
 */
package unnamed

import kotlinx.coroutines.Job

@JvmInline
value class BaseRequestDelegate(val job: Job) : xwc {
    override
        fun dispose() {
            job.cancel()
        }
}
