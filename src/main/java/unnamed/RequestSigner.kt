/*
 * OkHttp interceptor that sends the session with every backend request: the stored auth key and
 * token as the Cookie header, unless the request sets its own Cookie (logout does).
 */
package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class RequestSigner(
    private val authKeyWithTokenRepository: AuthKeyWithTokenRepository,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Cookie") != null) return chain.proceed(request)
        val credentials = runBlocking { authKeyWithTokenRepository.getAuthKeyWithToken() }
            ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Cookie", credentials.authCookieValue).build())
    }
}
