/*
 * OkHttp interceptor that turns a failure to reach the backend (no route, refused connection,
 * unknown host, time-out) into AppError.NoInternetError, which the screens answer with the
 * no-internet screen, and an error answer (HTTP 4xx/5xx) into AppError.HttpError with its code.
 */
package unnamed

import com.pelvevan.domain.models.AppError
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

class ErrorMapper : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        try {
            chain.proceed(chain.request()).also { response ->
                if (!response.isSuccessful) {
                    response.close()
                    throw AppError.HttpError(response.code)
                }
            }
        } catch (e: ConnectException) {
            throw AppError.NoInternetError
        } catch (e: NoRouteToHostException) {
            throw AppError.NoInternetError
        } catch (e: UnknownHostException) {
            throw AppError.NoInternetError
        } catch (e: SocketTimeoutException) {
            throw AppError.NoInternetError
        }
}
