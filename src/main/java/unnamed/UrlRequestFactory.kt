/*
 * Builds a fresh OkHttp GET request for the stored URL.
 */
package unnamed

import okhttp3.Request

class UrlRequestFactory(@JvmField val url: String) : RequestFactory {
    override fun createRequest(): Request {
        return Request.Builder().url(url).build()
    }
}
