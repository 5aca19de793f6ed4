package unnamed

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.stubs.server.setCaptchaRequiredRoutes
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * App's OkHttp client against the stand-in: once the constants (read as the lobby reads them) name
 * the login route as captcha-required, login carries the Turnstile token (the stand-in refuses it
 * without one) and a route they do not name goes without it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TurnstileInterceptorTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun aCaptchaRouteOfTheConstantsGetsTheTurnstileHeaderAndOthersDoNot() {
        val server = backend.server
        val koin = GlobalContext.get()
        server.setCaptchaRequiredRoutes(listOf("/restapi/v1/user/login"))
        runBlocking { koin.get<GetRemoteConstantsUseCase>().execute(true) }

        signIn(server)
        val status = koin.get<OkHttpClient>().newCall(Request.Builder().url(server.baseUrl + "restapi/v2/user/status").build()).execute()

        assertEquals(200, status.code)
        assertEquals(mapOf("/restapi/v1/user/login" to TurnstileTokenProvider.TOKEN), server.captchaTokens.toMap())
    }
}
