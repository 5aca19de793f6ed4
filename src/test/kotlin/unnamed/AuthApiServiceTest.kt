package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.pelvevan.stubs.server.BackendStandIn
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@RunWith(RobolectricTestRunner::class)
class AuthApiServiceTest {
    private lateinit var server: BackendStandIn
    private var sessionCookie: String? = null
    private lateinit var api: AuthApiService

    @Before
    fun startServer() {
        server = BackendStandIn(port = 0).start()
        System.setProperty("app.baseUrl", server.baseUrl)
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val cookie = sessionCookie
                chain.proceed(
                    if (cookie == null) chain.request()
                    else chain.request().newBuilder().header("Cookie", cookie).build()
                )
            }
            .build()
        // The app's Gson reads ZonedDateTime fields (a refused login's disabledUntilDate) as ISO text.
        val gson = GsonBuilder()
            .registerTypeAdapter(ZonedDateTime::class.java, JsonDeserializer { json, _, _ -> ZonedDateTime.parse(json.asString) })
            .create()
        api = Retrofit.Builder()
            .baseUrl(AppConfig.frontUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(AuthApiService::class.java)
    }

    @After
    fun stopServer() {
        server.close()
        System.clearProperty("app.baseUrl")
    }

    @Test
    fun statusIsLoggedOutUntilLoginAndAfterLogout() = runBlocking {
        val playerId = server.registerUser("player@example.com", "secret")

        val before = assertThrows(HttpException::class.java) { runBlocking { api.validateAuth() } }
        assertEquals(401, before.code())

        val wrong = assertThrows(HttpException::class.java) {
            runBlocking { api.login(LoginRequest("player@example.com", "not-the-password")) }
        }
        assertEquals(401, wrong.code())

        val login = api.login(LoginRequest("player@example.com", "secret"))
        assertEquals(playerId, login.playerId)
        sessionCookie = "${login.authKey}=${login.token}"
        assertEquals(playerId, api.validateAuth().id)

        api.logout(sessionCookie!!)
        val after = assertThrows(HttpException::class.java) { runBlocking { api.validateAuth() } }
        assertEquals(401, after.code())
    }
}
