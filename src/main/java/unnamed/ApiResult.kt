/*
 * Outcome of a service call that the NetworkResponseCallAdapterFactory adapts: the parsed body, an
 * HTTP error answer (4xx/5xx) with its status code, a network failure, or a client-side failure
 * such as an unreadable body.
 */
package unnamed

import java.io.IOException

sealed class ApiResult<out T : Any> {
    data class Success<T : Any>(val body: T) : ApiResult<T>()

    data class ServerError(val code: Int) : ApiResult<Nothing>()

    data class NetworkError(val error: IOException) : ApiResult<Nothing>()

    data class ClientError(val error: Throwable) : ApiResult<Nothing>()
}
