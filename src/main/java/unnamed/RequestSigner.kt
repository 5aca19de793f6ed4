/*
 * OkHttp interceptor that sends the session with every backend request: the stored auth key and
 * token as the Cookie header, unless the request sets its own Cookie (logout does). It reads the
 * credentials' store itself, as the auth repository does, since that repository calls through this
 * client.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class RequestSigner(
    private val authKeyWithTokenCache: AuthKeyWithTokenCache,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Cookie") != null) return chain.proceed(request)
        val credentials = runBlocking { authKeyWithTokenCache.get() }
            ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Cookie", credentials.authCookieValue).build())
    }
}
