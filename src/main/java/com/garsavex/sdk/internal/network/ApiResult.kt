/*
 * Models the outcome of an API call as a parsed body or as one of three failures: an error
 * response with code and headers, an IOException, or any other throwable. Because T is covariant,
 * failures typed as Nothing fit any ApiResult<T>.
 */
package com.garsavex.sdk.internal.network

import com.garsavex.sdk.internal.H8
import java.io.IOException
import okhttp3.Headers

internal sealed class ApiResult<out T> {
    data class Success<out T>(val body: T) : ApiResult<T>()
    data class RequestFailure(
        val code: Int,
        val headers: Headers,
        val errorBody: H8?
    ) : ApiResult<Nothing>()
    data class NetworkFailure(
        val throwable: IOException
    ) : ApiResult<Nothing>()
    data class UnknownFailure(
        val throwable: Throwable
    ) : ApiResult<Nothing>()
}
