/*
 * Adapts an Android OutcomeReceiver callback into a suspended coroutine: a result resumes the
 * continuation normally, and an error resumes it by throwing.
 */
package unnamed

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationOutcomeReceiver<R, E : Throwable>(
    private val continuation: Continuation<R>
) : AtomicBoolean(false), OutcomeReceiver<R, E> {

    override fun onError(error: E) {
        // The atomic flag lets only the first outcome resume, because resuming a continuation
        // twice throws.
        if (compareAndSet(false, true)) continuation.resumeWithException(error)
    }

    override fun onResult(result: R) {
        if (compareAndSet(false, true)) continuation.resume(result)
    }

    override fun toString() = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
