package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelvevan.stubs.server.BackendStandIn
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class AppCurrencyObserverImplTest {
    private lateinit var server: BackendStandIn

    @Before
    fun setUp() {
        server = BackendStandIn(port = 0).start()
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun activeCurrencyIsoFollowsTheUsersCurrency() = runBlocking {
        val userId = server.registerUser("player", "secret")
        server.setCurrencies(
            userId,
            listOf(
                BackendStandIn.UserCurrency(7, "CLP", BigDecimal("1500")),
                BackendStandIn.UserCurrency(9, "USDT", BigDecimal("12.5")),
            ),
        )
        val cookie = "${BackendStandIn.SESSION_COOKIE}=${logIn("player", "secret")}"
        val chatClient = Retrofit.Builder()
            .baseUrl(server.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Cookie", cookie).build()) }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ChatClient::class.java)
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("currency-test", Context.MODE_PRIVATE)
        val userRepository = UserRepositoryImpl(preferences, chatClient, UiConfig())
        val balanceRepository = BalanceRepositoryImpl(chatClient)
        val observer = AppCurrencyObserverImpl(
            UserStatusUseCase(userRepository),
            GetCurrenciesUseCase(balanceRepository),
            CoroutineDispatcher2(),
        )

        observer.initialize()
        assertEquals("CLP", withTimeout(10_000) { observer.observeActiveCurrencyIso().first { it.isNotEmpty() } })

        SetActiveCurrencyUseCase(userRepository, balanceRepository).execute(9)
        assertEquals("USDT", withTimeout(10_000) { observer.observeActiveCurrencyIso().first { it != "CLP" } })
    }

    private fun logIn(login: String, password: String): String {
        val body = Gson().toJson(mapOf("login" to login, "password" to password))
            .toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "restapi/v1/user/login").post(body).build()).execute().use {
            return Gson().fromJson(it.body!!.string(), JsonObject::class.java).get("token").asString
        }
    }
}
