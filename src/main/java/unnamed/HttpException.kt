/*
 * Wraps an OkHttp response in an unchecked exception whose message shows the status code and
 * reason phrase.
 */
package unnamed

import okhttp3.Response

class HttpException(
    val response: Response,
) : RuntimeException("HTTP ${response.code()}: ${response.message()}")
