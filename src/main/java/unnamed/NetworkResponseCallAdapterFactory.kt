/*
 * Acts as a Retrofit call adapter factory that only claims service methods returning
 * Call<ApiResult<T>> and hands them to NetworkResponseCallAdapter with T and the onClientError
 * callback. Returning null for any other shape lets Retrofit try the next registered factory.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class NetworkResponseCallAdapterFactory(private val onClientError: (Throwable) -> Unit = {}) :
    CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) == Call::class.java) {
            // A raw Call without a type argument fails here with IllegalStateException when the
            // service method is set up, not when a request runs.
            check(returnType is ParameterizedType) {
                "return type must be parameterized as Call<NetworkResponse<<Foo>>"
            }
            val responseType = getParameterUpperBound(0, returnType)
            // For example, Call<String> returns null here, so another adapter handles it.
            if (getRawType(responseType) != ApiResult::class.java) {
                // not ApiResult
                return null
            }
            check(responseType is ParameterizedType) {
                "Response must be parameterized" + " as NetworkResponse<Foo> or NetworkResponse<out Foo>"
            }
            // getParameterUpperBound resolves wildcards, so ApiResult<out Foo> gives Foo.
            val successBodyType = getParameterUpperBound(0, responseType)
            return NetworkResponseCallAdapter(successBodyType, onClientError)
        } else {
            // other types are not supported by this factory
            return null
        }
    }
}
