/*
 * Retrofit call adapter that turns a Call<T> into a Call<ApiResult<T>> which never fails: a 2xx
 * answer with a body becomes Success, any other answer ServerError with its code, an IOException
 * NetworkError, and any other throwable ClientError, which is also handed to onClientError.
 */
package unnamed

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/**
 * onClientError is passed into every wrapped call, including clones.
 */
class NetworkResponseCallAdapter(
    private val successType: Type,
    private val onClientError: (Throwable) -> Unit,
) : CallAdapter<Any, Call<ApiResult<Any>>> {

    /**
     * Retrofit's converter decodes the body as successType, the type inside ApiResult, not as
     * ApiResult itself.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<Any>): Call<ApiResult<Any>> = NetworkResponseCall(call, onClientError)
}

private class NetworkResponseCall<S : Any>(
    private val delegate: Call<S>,
    private val onClientError: (Throwable) -> Unit,
) : Call<ApiResult<S>> {

    /**
     * Both branches reach the caller through onResponse with a successful Response, so the
     * caller's onFailure is never invoked.
     */
    override fun enqueue(callback: Callback<ApiResult<S>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toResult(t)))
            }
        })
    }

    /**
     * Any throwable from delegate.execute(), including an IOException, is caught here and returned
     * as a result instead of being thrown.
     */
    override fun execute(): Response<ApiResult<S>> {
        val result = try {
            toResult(delegate.execute())
        } catch (t: Throwable) {
            toResult(t)
        }
        return Response.success(result)
    }

    /**
     * Example: a 404 becomes ServerError(404), and its error body is dropped. A 204 with no body
     * goes through an IllegalStateException, becomes ClientError and also calls onClientError.
     */
    private fun toResult(response: Response<S>): ApiResult<S> {
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            ApiResult.Success(body)
        } else if (response.isSuccessful) {
            toResult(IllegalStateException("empty body for ${response.code()}"))
        } else {
            ApiResult.ServerError(response.code())
        }
    }

    /**
     * IOException is mapped to NetworkError without calling onClientError. Every other throwable
     * is reported and then wrapped.
     */
    private fun toResult(t: Throwable): ApiResult<S> = when (t) {
        is IOException -> ApiResult.NetworkError(t)
        else -> {
            onClientError(t)
            ApiResult.ClientError(t)
        }
    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    /**
     * The clone wraps delegate.clone(), so a retried call keeps the same mapping and error
     * callback.
     */
    override fun clone(): Call<ApiResult<S>> = NetworkResponseCall(delegate.clone(), onClientError)

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
