package unnamed

import android.content.Context
import com.google.gson.Gson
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

/** Translations come from the server once and are then served from the cache, also when the server is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslationRepositoryImplTest {
    private lateinit var server: BackendStandIn

    @Before
    fun startServer() {
        server = BackendStandIn(port = 0, translationKeys = listOf("login", "register")).start()
        System.setProperty("app.baseUrl", server.baseUrl)
    }

    @After
    fun stopServer() {
        server.close()
        System.clearProperty("app.baseUrl")
    }

    @Test
    fun translationsAreCachedAndServedWithoutTheServer() = runBlocking {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        val api = Retrofit.Builder()
            .baseUrl(AppConfig.frontUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TranslationsApi::class.java)
        val repository = TranslationRepositoryImpl(api, TranslationsStorage(Dispatchers.IO, preferences, Gson()))
        val expected = mapOf("login" to "login", "register" to "register")

        assertEquals(expected, repository.getTranslationsIntoCache("en"))
        assertEquals(expected, repository.observeTranslations().value)

        server.close()
        // Same language within a day: read from the cache. Another language: the server fails, so
        // the cache answers.
        assertEquals(expected, repository.getTranslationsIntoCache("en"))
        assertEquals(expected, repository.getTranslationsIntoCache("pt"))
        // A fresh repository on the same storage starts from the stored translations.
        val restarted = TranslationRepositoryImpl(api, TranslationsStorage(Dispatchers.IO, preferences, Gson()))
        assertEquals(expected, restarted.getTranslationsFromCache())
        assertEquals(expected, restarted.getCachedTranslationsVariable())
    }
}
