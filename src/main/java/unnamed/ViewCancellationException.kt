/*
 * Base for cancellation exceptions that skip stack capture by reusing the CancellationStackTrace
 * elements.
 */
package unnamed

import java.util.concurrent.CancellationException

abstract class ViewCancellationException(message: String? = null) : CancellationException(message) {

    // Uses a shared stack trace instead of capturing the current one
    override fun fillInStackTrace(): Throwable {
        stackTrace = CancellationStackTrace.elements
        return this
    }
}
