/*
 * OkHttp interceptor that adds a Captcha-Token header to requests whose path matches a cached
 * captcha route. Fetching the route list and the token are suspend calls bridged with runBlocking,
 * which blocks the calling thread until they return.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class TurnstileInterceptor(
    private val tokenProvider: CaptchaTokenProvider,
    private val captchaRoutesCache: AbstractListFetcher<CaptchaRoute>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // A null route list sends the request on unchanged. Matching is by substring, so route
        // /login also covers /api/login/verify.
        val isProtected =
            runBlocking { captchaRoutesCache.get() }
                ?.any {
                    originalRequest.url.encodedPath.contains(it.path)
                } ?: return chain.proceed(originalRequest)

        if (isProtected) {
            val token = runBlocking { tokenProvider.getToken() }
            val newRequest = originalRequest
                .newBuilder()
                .addHeader("Captcha-Token", token)
                .build()

            return chain.proceed(newRequest)
        }

        return chain.proceed(originalRequest)
    }
}
