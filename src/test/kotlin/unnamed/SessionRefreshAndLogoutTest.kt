package unnamed

import android.os.Looper
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.clickableNode
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.domain.models.auth.LoginData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The session as App runs it against the stand-in backend: logout, the check on return from the
 * background (a refused session signs out, an unreachable backend keeps it), and a status change the server pushes over the topics socket (player_changed).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SessionRefreshAndLogoutTest {
    @get:Rule
    val backend = StandInBackend()

    private val koin get() = GlobalContext.get()

    private fun signIn() {
        backend.server.registerUser("player@example.com", "secret")
        runBlocking { koin.get<LoginUseCase>().execute(LoginData("player@example.com", "secret")) }
    }

    @Test
    fun logoutFromTheLobbySignsOutAndTheSessionCookieIsGone() {
        signIn()
        val lobby = Robolectric.buildActivity(LobbyActivity::class.java).setup().get()
        waitUntil { lobby.viewModel.authStatus().value is AuthStatus.Authorized }
        val cookie = runBlocking { koin.get<AuthKeyWithTokenRepository>().getAuthKeyWithToken() }!!

        lobby.viewModel.logout()

        waitUntil { lobby.viewModel.authStatus().value == AuthStatus.Unauthorized }
        assertNull(runBlocking { koin.get<AuthKeyWithTokenRepository>().getAuthKeyWithToken() })
        // The server ended the session too: the old cookie no longer opens it.
        runBlocking { koin.get<AuthKeyWithTokenRepository>().setAuthKeyWithToken(cookie) }
        assertNull(runBlocking { koin.get<ValidateAuthUseCase>().execute() })
    }

    @Test
    fun aSessionEndedOnTheServerSignsOutWhenTheAppComesBackFromTheBackground() {
        signIn()
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val cookie = runBlocking { koin.get<AuthKeyWithTokenRepository>().getAuthKeyWithToken() }!!
        runBlocking { koin.get<AuthApiService>().logout(cookie.authCookieValue) }

        // The process goes to the background and comes back, as the process lifecycle reports it.
        val appState = koin.get<AppStateProvider>()
        appState.onStart(controller.get())
        appState.onStop(controller.get())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, koin.get<AuthStatusProvider>().isAuthorized)
        appState.onStart(controller.get())

        waitUntil { !koin.get<AuthStatusProvider>().isAuthorized }
        assertNull(runBlocking { koin.get<AuthKeyWithTokenRepository>().getAuthKeyWithToken() })
    }

    @Test
    fun anUnreachableBackendOnTheReturnFromTheBackgroundKeepsTheSession() {
        signIn()
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val appState = koin.get<AppStateProvider>()
        appState.onStart(controller.get())
        appState.onStop(controller.get())
        shadowOf(Looper.getMainLooper()).idle()
        backend.server.close()
        appState.onStart(controller.get())

        // The check fails at once (connection refused); the session is kept for the next one.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }
        assertEquals(true, koin.get<AuthStatusProvider>().isAuthorized)
        assertNotNull(runBlocking { koin.get<AuthKeyWithTokenRepository>().getAuthKeyWithToken() })
    }

    @Test
    fun aStatusChangedOnTheServerIsPushedAndTheLobbyFollowsIt() {
        signIn()
        Robolectric.buildActivity(LobbyActivity::class.java).setup()
        waitUntil { backend.server.socket.listens("player@example.com") }

        // player_changed on the topics socket: the app refreshes the status, and the lobby asks for the biometric check.
        backend.server.setUserStatusFlags("player@example.com", mapOf("forceGarsavexBiometricAuthentification" to true))
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && clickableNode(it.window!!.decorView, "biometric_verification_start") != null } }
    }

    @Test
    fun theLogoutScreenRetriesTheLogoutAndOpensPendingWithdrawals() {
        signIn()
        val viewModel = koin.get<LogoutViewModel>()

        viewModel.onAction(LogoutAction.TRY_AGAIN)
        waitUntil { !koin.get<AuthStatusProvider>().isAuthorized }
        viewModel.onAction(LogoutAction.PENDING_WITHDRAWALS)
        assertEquals(LogoutViewModel.NavigationEvent.OpenWithdrawals, viewModel.navigation().value)
    }
}
