/*
 * Runs a block in this scope only once another job has finished.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Waits for the reset job to finish before running the block in this scope.
suspend fun CoroutineScope.AwaitResetCoroutine(
    job: Job,
    block: suspend CoroutineScope.() -> Unit
) {
    // join returns normally even if the job failed or was cancelled, so the block still runs.
    job.join()
    block()
}
