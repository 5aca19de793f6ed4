/*
 * The error handler of a view model's long-running observation whose failure the screen does not
 * show: it only logs the error.
 */
package unnamed

import timber.log.Timber

class ObserveErrorHandler : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
