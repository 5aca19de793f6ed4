package unnamed

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.domain.models.auth.LoginData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The session as App wires it against the stand-in backend: login starts it, logout ends it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SessionTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun loginStartsTheSessionTheStartValidatesAndLogoutEndsIt() = runBlocking {
        val koin = GlobalContext.get()
        val playerId = backend.server.registerUser("player@example.com", "secret")
        val validateAuth = koin.get<ValidateAuthUseCase>()
        // Nothing has logged in yet, so there is no session to validate.
        assertNull(validateAuth.execute())

        assertEquals(playerId, koin.get<AuthRepository>().login(LoginData("player@example.com", "secret")).playerId)
        // Login must return the id that registerUser gave, and validation must then find the same
        // player.
        assertEquals(playerId, validateAuth.execute()?.id)

        koin.get<LogoutUseCase>().execute(true)
        assertNull(validateAuth.execute())
    }
}
