package com.pelvevan.app.screens.auth.login

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.deeplink.DeeplinkActivity
import com.pelvevan.app.screens.lobby.AuthBottomSheet
import com.pelvevan.app.screens.lobby.LobbyActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.pelvevan.domain.models.AppError
import com.reown.appkit.client.AppKit
import unnamed.AppStateProvider
import unnamed.AuthStatus
import unnamed.DeepLinkProvider
import unnamed.SocialProvider
import unnamed.ThirdPartyLibInitializationProvider
import unnamed.ToolBarAction

/**
 * Google and X sign-in from the login screen: the provider's page opens in a Custom Tab, the
 * stand-in plays the provider, and its callback link comes back through the deep links to the new
 * lobby that Android creates for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SocialLoginTest {
    @get:Rule
    val backend = StandInBackend()

    private fun openLogin(): Triple<org.robolectric.android.controller.ActivityController<LobbyActivity>, LobbyActivity, LoginFragment> {
        val koin = GlobalContext.get()
        // The splash's third-party start-up has run, and the lobby is in the foreground.
        koin.get<ThirdPartyLibInitializationProvider>().set(true)
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val lobby = controller.get()
        koin.get<AppStateProvider>().onStart(lobby)
        lobby.viewModel.onToolBarAction(ToolBarAction.Login)
        val sheet = waitFor { lobby.supportFragmentManager.findFragmentByTag(AuthBottomSheet.TAG) as? AuthBottomSheet }
        val login = waitFor { sheet.childFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull() as? LoginFragment }
        return Triple(controller, lobby, login)
    }

    private fun signInWith(provider: SocialProvider) {
        backend.server.registerUser("player@example.com", "secret")
        val (controller, lobby, login) = openLogin()
        login.viewModel.onAction(LoginAction.SocialLogin(provider))
        val customTab = waitFor { generateSequence { shadowOf(lobby).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertTrue(customTab.data.toString().startsWith(backend.server.baseUrl + "oauth/authorize"))

        // The user picks the account at the provider, whose page sends the browser to the app's callback link.
        val page = URL(customTab.data.toString() + "&account=player@example.com").openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val callback = page.getHeaderField("Location")
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(callback))).setup().get()
        // Its flags (NEW_TASK | CLEAR_TASK) make Android end the lobby and create a new one from it.
        controller.pause().stop().destroy()
        val next = Robolectric.buildActivity(LobbyActivity::class.java, shadowOf(deeplink.application).nextStartedActivity).setup().get()

        waitFor { next.viewModel.authStatus().value as? AuthStatus.Authorized }
        waitFor { if (next.supportFragmentManager.findFragmentByTag(AuthBottomSheet.TAG) == null) Unit else null }
    }

    @Test
    fun googleSignInFromTheLoginScreen() = signInWith(SocialProvider.Google)

    @Test
    fun xSignInFromTheLoginScreen() = signInWith(SocialProvider.X)

    @Test
    fun walletSignInFromTheLoginScreen() {
        backend.server.registerUser(AppKit.walletAddress, "unused")
        val (_, lobby, login) = openLogin()

        login.viewModel.onAction(LoginAction.SocialLogin(SocialProvider.WalletConnect))
        // The user connects the wallet in AppKit's modal (again, until the modal has the nonce of
        // login/start to sign).
        waitFor { AppKit.connectWallet(); lobby.viewModel.authStatus().value as? AuthStatus.Authorized }
        waitFor { if (lobby.supportFragmentManager.findFragmentByTag(AuthBottomSheet.TAG) == null) Unit else null }
    }

    @Test
    fun aWalletOfNoAccountIsRefused() {
        val (_, _, login) = openLogin()
        login.viewModel.onAction(LoginAction.SocialLogin(SocialProvider.WalletConnect))
        assertEquals(400, (waitFor { AppKit.connectWallet(); login.viewModel.onError().value } as AppError.HttpError).code)
    }

    @Test
    fun aCallbackLinkOfNoSignInStartedHereOpensInTheBrowser() {
        val koin = GlobalContext.get()
        val viewModel = koin.get<LoginViewModel>()
        koin.get<DeepLinkProvider>().notifyDeepLink(DeepLinkProvider.DeepLinkPath.Url(backend.server.baseUrl + "xLoginCallback?code=1&state=2"))
        val navigation = waitFor { viewModel.navigation().value }
        assertTrue(navigation is LoginViewModel.Navigation.OpenUrl)
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            // Virtual time moves on too, so the Compose frames that run the screen's effects come.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }
}
