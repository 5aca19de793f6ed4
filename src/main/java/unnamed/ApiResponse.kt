/*
 * The answer of the limit getters in ChatClient: Retrofit's Response, which keeps the HTTP status
 * and the parsed body together instead of throwing on a non-2xx answer.
 */
package unnamed

typealias ApiResponse<T> = retrofit2.Response<T>
