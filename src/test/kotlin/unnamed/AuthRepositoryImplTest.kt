package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.LoginData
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
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryImplTest {
    private lateinit var server: BackendStandIn
    private lateinit var repository: AuthRepositoryImpl
    private var sessionCookie: String? = null

    @Before
    fun setUp() {
        server = BackendStandIn(port = 0).start()
        System.setProperty("app.baseUrl", server.baseUrl)
        // The client sends the session cookie it was given (sessionCookie); the repository's own
        // credentials live in its cache, apart from it.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val cookie = sessionCookie
                chain.proceed(
                    if (cookie == null) chain.request()
                    else chain.request().newBuilder().header("Cookie", cookie).build()
                )
            }
            .build()
        val gson = GsonBuilder()
            .registerTypeAdapter(ZonedDateTime::class.java, JsonDeserializer { json, _, _ -> ZonedDateTime.parse(json.asString) })
            .create()
        val retrofit = Retrofit.Builder()
            .baseUrl(AppConfig.frontUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val api = retrofit.create(AuthApiService::class.java)

        val context = RuntimeEnvironment.getApplication()
        val preferences = context.getSharedPreferences("auth-test", Context.MODE_PRIVATE)
        val dispatchers = DispatcherProvider()
        repository = AuthRepositoryImpl(
            authService = api,
            userRepository = UserRepositoryImpl(preferences, retrofit.create(ChatClient::class.java), UiConfig()),
            securedSharedPreferences = preferences,
            authKeyWithTokenCache = AuthKeyWithTokenCache(dispatchers, preferences),
            kambiTokenCache = KambiTokenCache(dispatchers, preferences),
            kickertechTokenCache = KickertechTokenCache(dispatchers),
            betGamesTokenCache = BetGamesTokenCache(dispatchers),
            sbTechTokenCache = SbTechTokenCache(dispatchers, preferences),
            playerIdCache = PlayerIdCache(dispatchers, preferences),
            gson = Gson(),
            dynamicRegistrationCache = DynamicRegistrationStorage(dispatchers, preferences),
            dynamicRegistrationStatusProvider = DynamicRegistrationStatusProvider(),
            apiDateTimeCache = ApiDateTimeCache(dispatchers),
            uiConfig = UiConfig(),
            deviceInfoProvider = DeviceInfoProvider(context),
        )
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("app.baseUrl")
    }

    @Test
    fun validateAuthGivesTheUserAfterLoginAndNotAuthenticatedOnceLocalCredentialsAreCleared() = runBlocking {
        val playerId = server.registerUser("player@example.com", "secret")

        assertEquals(playerId, repository.login(LoginData("player@example.com", "secret")).playerId)
        sessionCookie = repository.getAuthKeyWithToken()!!.authCookieValue
        assertEquals(playerId, repository.validateAuth().id)

        // The server still accepts the session cookie, but without stored credentials there is no
        // session for the app.
        repository.clear()
        assertThrows(AppError.Auth.NotAuthenticated::class.java) { runBlocking { repository.validateAuth() } }
        Unit
    }
}
