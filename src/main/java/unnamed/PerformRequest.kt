/*
 * Runs one repository request under a label and wraps its outcome in a Resource: Success with the
 * data, Error (logged under the label) when it fails, or null when it yields nothing.
 * Cancellation is passed on.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

suspend fun <T> performRequest(label: String, request: suspend () -> T?): Resource<T>? =
    try {
        request()?.let { Resource.Success(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.tag(label).e(e)
        Resource.Error(e)
    }
