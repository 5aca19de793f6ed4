package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvevan.stubs.server.BackendStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The splash's language resolution with the remote locales the constants service lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppLanguageFromRemoteLocalesTest {
    private lateinit var server: BackendStandIn

    @Before
    fun startServer() {
        server = BackendStandIn(
            port = 0,
            locales = listOf(BackendStandIn.Locale("en", default = true), BackendStandIn.Locale("pt")),
        ).start()
        System.setProperty("app.baseUrl", server.baseUrl)
    }

    @After
    fun stopServer() {
        server.close()
        System.clearProperty("app.baseUrl")
    }

    @Test
    fun unavailableLanguageResolvesToTheDefaultLocaleWhichStaysSelected() = runBlocking {
        val preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("test", Context.MODE_PRIVATE)
        val gson = Gson()
        fun <T> cache(key: String, type: TypeToken<T>) = GsonPreferencesCache<T>(Dispatchers.IO, preferences, gson, key, type.type)
        val retrofit = Retrofit.Builder()
            .baseUrl(AppConfig.frontUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val service = retrofit.create(ConstantsDataSource::class.java)
        val repository = ContentRepositoryImpl(
            constantsDataSource = service,
            legalUrlsMobileCache = cache("legal", object : TypeToken<LegalUrl>() {}),
            agreementsCache = cache("agreements", object : TypeToken<HashMap<String, String>>() {}),
            complianceCache = cache("compliance", object : TypeToken<HashMap<String, String>>() {}),
            localesCache = cache("locales", object : TypeToken<List<RemoteLocale>>() {}),
            contentUrlsCache = cache("contentUrls", object : TypeToken<List<ContentUrl2>>() {}),
            componentsOrderCache = cache("componentsOrder", object : TypeToken<List<ComponentOrder>>() {}),
        )
        val userRepository = UserRepositoryImpl(preferences, retrofit.create(ChatClient::class.java), UiConfig())
        val getRemoteLocales = GetRemoteLocalesUseCase(repository)
        val resolveAppLanguage = ResolveAppLanguageUseCase(userRepository, SetSelectedLocaleUseCase(repository))

        val language = resolveAppLanguage.execute(getRemoteLocales.execute(false), "de")

        assertEquals("en", language)
        assertEquals("en", userRepository.getUserPrefferedLanguage())
        // The selection is kept in the cached locales, and a later fetch of the constants keeps it.
        val expected = listOf(Locale2("en", isSelected = true, default = true), Locale2("pt", isSelected = false, default = false))
        assertEquals(expected, getRemoteLocales.execute(false))
        assertEquals(expected, getRemoteLocales.execute(true))
    }
}
