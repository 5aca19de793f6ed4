package unnamed

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.stubs.server.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The splash's language resolution with the remote locales the constants list, as App wires it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppLanguageFromRemoteLocalesTest {
    @get:Rule
    val backend = StandInBackend {
        BackendStandIn(port = 0, locales = listOf(BackendStandIn.Locale("en", default = true), BackendStandIn.Locale("pt")))
    }

    @Test
    fun unavailableLanguageResolvesToTheDefaultLocaleWhichStaysSelected() = runBlocking {
        val koin = GlobalContext.get()
        val getRemoteLocales = koin.get<GetRemoteLocalesUseCase>()

        val language = koin.get<ResolveAppLanguageUseCase>().execute(getRemoteLocales.execute(false), "de")

        assertEquals("en", language)
        assertEquals("en", koin.get<UserRepository>().getUserPrefferedLanguage())
        // The selection is kept in the cached locales, and a later fetch of the constants keeps it.
        val expected = listOf(Locale2("en", isSelected = true, default = true), Locale2("pt", isSelected = false, default = false))
        assertEquals(expected, getRemoteLocales.execute(false))
        assertEquals(expected, getRemoteLocales.execute(true))
    }
}
