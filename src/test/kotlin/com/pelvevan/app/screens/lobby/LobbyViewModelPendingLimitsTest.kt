package com.pelvevan.app.screens.lobby

import android.content.Context
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import java.time.ZonedDateTime
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.stubs.server.BackendStandIn
import com.reown.appkit.client.AppKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import unnamed.*

/**
 * The lobby's pending-limit prompt against the stand-in server: the requested limit is offered,
 * and confirming it closes the prompt at once and activates the limit on the server.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyViewModelPendingLimitsTest {
    private lateinit var server: BackendStandIn
    private var sessionCookie: String? = null

    @Before
    fun setUp() {
        server = BackendStandIn(port = 0).start()
        System.setProperty("app.baseUrl", server.baseUrl)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("app.baseUrl")
    }

    @Test
    fun confirmingARequestedLimitClosesThePromptAndActivatesIt() {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val cookie = sessionCookie
                chain.proceed(
                    if (cookie == null) chain.request()
                    else chain.request().newBuilder().header("Cookie", cookie).build()
                )
            }
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(AppConfig.frontUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(ZonedDateTime::class.java, JsonDeserializer { json, _, _ -> ZonedDateTime.parse(json.asString) })
                        .create()
                )
            )
            .build()
        val chatClient = retrofit.create(ChatClient::class.java)
        val context = RuntimeEnvironment.getApplication()
        val preferences = context.getSharedPreferences("lobby-test", Context.MODE_PRIVATE)
        val dispatchers = DispatcherProvider()
        val uiConfig = UiConfig()
        val userRepository = UserRepositoryImpl(preferences, chatClient, uiConfig)
        val authRepository = AuthRepositoryImpl(
            authService = retrofit.create(AuthApiService::class.java),
            userRepository = userRepository,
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
            uiConfig = uiConfig,
            deviceInfoProvider = DeviceInfoProvider(context),
        )
        server.registerUser("player@example.com", "secret")
        runBlocking { authRepository.login(LoginData("player@example.com", "secret")) }
        sessionCookie = runBlocking { authRepository.getAuthKeyWithToken()!!.authCookieValue }
        server.requestPlayerLimit("player@example.com", activationCode = "limit-1", type = 2)

        val authSession = AuthSessionManager()
        val balanceRepository = BalanceRepositoryImpl(chatClient)
        val observeBalances = ObserveBalancesUseCase(
            balanceRepository, GetCurrenciesUseCase(balanceRepository), GetCachedUserStatusUseCase(userRepository),
        )
        val cacheRepository = CacheRepository()
        val contentRepository = object : ContentRepository {
            override fun getBlogposts(withSegment: Boolean) = error("not used")
            override fun getLegalUrlsMobile(forceRemote: Boolean) = error("not used")
            override fun getAgreementsUrls(forceRemote: Boolean) = error("not used")
            override fun getComplianceContentUrls(forceRemote: Boolean) = error("not used")
            override suspend fun getRemoteLocales(forceRemote: Boolean): List<Locale2>? = emptyList()
            override suspend fun setSelectedLocale(locale: Locale2) = Unit
        }
        val geoComply = GeoComplyLocationManager()
        val garsavexResults = BiometricGarsavexResultManager()
        val playerReports = PlayerReportGeneratedManager()
        val viewModel = LobbyViewModel(
            ObserveGpsConnectionStateUseCase(context),
            ObserveNetworkConnectionStateUseCase(context),
            ObserveAuthStatusUseCase(authSession),
            observeBalances,
            GetInboxCountUseCase(),
            StartXtremePushUseCase(XtremePushHelper()),
            IsUserAuthorizedUseCase(authSession),
            LogoutUseCase(
                authSession, authRepository, authRepository, userRepository, observeBalances, IntercomHelper(),
                TournamentParticipationManager(), AnalyticsManager(), AppKit,
            ),
            uiConfig,
            object : UnauthorizedProvider { override fun observeUnauthorized() = emptyFlow<UnauthorizedReason?>() },
            AuthenticatedUserScope(),
            object : SportsBookEventProvider { override fun observeToSportsBookEvents() = emptyFlow<SportsBookEvent>() },
            object : TestingMessenger {
                override fun observeTestingMessages() = emptyFlow<String>()
                override fun notifyTesting(message: String) = Unit
            },
            object : DeepLinkProvider {
                override fun notifyDeepLink(path: DeepLinkProvider.DeepLinkPath) = Unit
                override fun observeDeepLinks() = emptyFlow<DeepLinkProvider.DeepLinkPath>()
            },
            object : ContentMessageProvider { override fun observeContentMessages() = emptyFlow<Unit>() },
            UserStatusUseCase(userRepository),
            SetInformedThresholdUseCase(chatClient),
            cacheRepository,
            SetUserJustLoggedInUseCase(cacheRepository),
            GetUserStatusUseCase(userRepository),
            authSession,
            GetOnboardingStatusUseCase(),
            RefreshLocationStatusUseCase(geoComply),
            GetUserAgreementsUseCase(chatClient),
            GetRemoteLocalesUseCase(contentRepository),
            GetRemoteConstantsUseCase(retrofit.create(ConstantsDataSource::class.java)),
            TranslationRepositoryImpl(
                retrofit.create(TranslationsApi::class.java), TranslationsStorage(Dispatchers.IO, preferences, Gson()),
            ),
            SetSelectedLocaleUseCase(contentRepository),
            ResolveAppLanguageUseCase(userRepository, SetSelectedLocaleUseCase(contentRepository)),
            userRepository,
            ObserveGeoComplyStatusUseCase(geoComply),
            InitializeGeoComplyPeriodicLocationChecksUseCase(geoComply),
            geoComply,
            GetPendingUserLimitsUseCase(chatClient),
            ConfirmPendingUserLimitsUseCase(chatClient),
            GetBiometricGarsavexUrlUseCase(authRepository),
            object : BiometricGarsavexPopoverProvider { override fun observe() = emptyFlow<com.pelvevan.domain.models.user.BiometricGarsavexReason>() },
            garsavexResults,
            garsavexResults,
            CancelPendingUserLimitsUseCase(chatClient),
            GetPixBankFormUseCase(),
            RestartGeoComplyChecksUseCase(geoComply),
            playerReports,
            playerReports,
            ApplyBalanceByTypeUseCase(),
            GetConvertedBalanceCurrenciesUseCase(chatClient),
            SetActiveCurrencyUseCase(userRepository, balanceRepository),
        )

        viewModel.checkPendingUserLimits()
        waitUntil { viewModel.pendingUserLimits.value != null }
        assertEquals(1, viewModel.pendingUserLimits.value!!.size)

        viewModel.onConfirmPendingUserLimits("limit-1", 2)
        // The prompt closes before the request is answered.
        assertNull(viewModel.pendingUserLimits.value)
        val getPending = GetPendingUserLimitsUseCase(chatClient)
        waitUntil { runBlocking { getPending.execute() }.isEmpty() }
        assertNull(viewModel.showErrorDialog.value)
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
