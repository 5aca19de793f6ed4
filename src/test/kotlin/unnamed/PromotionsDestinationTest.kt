package unnamed

import android.webkit.WebView
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.stubs.server.FrontPromotion
import com.pelvevan.stubs.server.addPromotion
import java.net.URL
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The promotions page as the main-menu sheet shows it in the lobby: the front site's page from the
 * stand-in, opened with the session token, and its links run in the app as the view model routes
 * them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PromotionsDestinationTest {
    @get:Rule
    val backend = StandInBackend()

    private val navigator = RecordingNavigator()

    @After
    fun finishFrames() = runPendingTasks()

    private fun openPromotions(): Pair<LobbyActivity, WebView> {
        val lobby = startLobby()
        val sheet = lobby.showPage(navigator) { PromotionsDestination() }
        val webView = awaitValue { sheet.findWebView()?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        // The page has loaded, as the WebView reports it.
        webView.webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        return lobby to webView
    }

    /** Follows a link of the shown page as the WebView would: its client decides. */
    private fun WebView.follow(href: String) {
        val url = URL(URL(shadowOf(this).lastLoadedUrl), href).toString()
        if (!webViewClient.shouldOverrideUrlLoading(this, mainFrameRequest(url))) loadUrl(url)
    }

    private fun WebView.page(): String = URL(shadowOf(this).lastLoadedUrl).readText()

    @Test
    fun aSignedInUserFollowsAPromotionToItsGameAndToDeposit() {
        backend.server.signIn()
        backend.server.addPromotion(FrontPromotion("welcome", "Welcome bonus", gamePath = "casino/game/7"))
        backend.server.addPromotion(FrontPromotion("weekend", "Weekend cashback"))
        val (lobby, webView) = openPromotions()

        // The front site's page, in mobile view, with the session it greets the user by.
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("mobile-view=true"))
        val list = webView.page()
        assertTrue(list.contains("player@example.com") && list.contains("Weekend cashback"))

        // A promotion's page stays in the web view, with the session carried on.
        webView.follow("/en/promotions/welcome")
        assertTrue(webView.page().contains("Welcome bonus"))

        // Its game link leaves the sheet and opens the game's path in the lobby's casino.
        webView.follow("/casino/game/7")
        awaitValue { navigator.calls.takeIf { "close" in it } }
        awaitValue { lobby.supportFragmentManager.fragments.filterIsInstance<CasinoFragment>().firstOrNull { it.redirectPath == "casino/game/7" } }

        // The list's deposit link opens the deposit screen in the sheet.
        webView.follow("/en/promotions?modal=wallet")
        awaitValue { navigator.calls.takeIf { DepositScreen in it } }
    }

    @Test
    fun aSignedOutUserIsSentToLogin() {
        val (lobby, webView) = openPromotions()
        assertTrue(webView.page().contains("?modal=login"))
        assertFalse(shadowOf(webView).lastLoadedUrl.contains("session-token"))

        // The page's login link closes the sheet and the lobby offers login.
        webView.follow("?modal=login")
        awaitValue { navigator.calls.takeIf { "close" in it } }
        assertNotNull(awaitValue { lobby.supportFragmentManager.findFragmentByTag("AuthBottomSheet") })
    }
}
