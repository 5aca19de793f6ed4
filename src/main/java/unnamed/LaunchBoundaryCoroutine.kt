/*
 * Returns a suspend lambda that, inside runInIsolation on d, dequeues boundary requests from c,
 * loads each through b_4 and reports the outcome back to c.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine body that, inside the isolation runner, takes pending boundary load
 * requests from the queue, loads each one and reports the result back to the queue.
 */
internal fun <Key : Any, Value : Any> launchBoundary(
    remoteMediatorAccess: cvc<Key, Value>,
): suspend CoroutineScope.() -> Unit = {
    remoteMediatorAccess.d.runInIsolation(1) {
        // Runs until the queue has no pending request left.
        while (true) {
            // Requests are handled one after another: the next is dequeued only after this one is
            // loaded and reported.
            val (loadType, pagingState) =
                remoteMediatorAccess.c.use(QueueAction.Dequeue)
                    ?: break

            val result = remoteMediatorAccess.b_4.load(loadType, pagingState)

            // Results of type avc.b.b_2 are reported as success, and avc.b.a as error.
            when (result) {
                is avc.b.b_2 ->
                    remoteMediatorAccess.c.use(
                        QueueAction.NotifyMediatorSuccessLoadState(loadType, result),
                    )

                is avc.b.a ->
                    remoteMediatorAccess.c.use(
                        QueueAction.NotifyMediatorErrorLoadState(loadType, result),
                    )
            }
        }
    }
}
