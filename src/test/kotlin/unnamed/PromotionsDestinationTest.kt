package unnamed

import android.webkit.WebView
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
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
 * The promotions page in the lobby's main-menu sheet (the menu's item, or the lobby's promotions
 * item): the front site's page from the stand-in, opened with the session token, and its links run
 * in the app as the view model routes them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PromotionsDestinationTest {
    @get:Rule
    val backend = StandInBackend()

    @After
    fun finishFrames() = runPendingTasks()

    /** Opens the promotions page: signed in from the main menu's item, signed out from the lobby's. */
    private fun openPromotions(signedIn: Boolean): Triple<LobbyActivity, MainMenuBottomSheet, WebView> {
        val lobby = startLobby()
        val sheet = if (signedIn) {
            lobby.mainMenuSheet(openMenu = true).also { it.tap(MainMenuButton.PROMOTIONS) }
        } else {
            lobby.viewModel.onBottomMenuAction(BottomMenuAction.Navigate(Destination.Promotions))
            lobby.mainMenuSheet()
        }
        val webView = awaitValue { sheet.view?.findWebView()?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        // The page has loaded, as the WebView reports it.
        webView.webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        return Triple(lobby, sheet, webView)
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
        val (lobby, sheet, webView) = openPromotions(signedIn = true)

        // The front site's page, in mobile view, with the session it greets the user by.
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("mobile-view=true"))
        val list = webView.page()
        assertTrue(list.contains("player@example.com") && list.contains("Weekend cashback"))

        // A promotion's page stays in the web view, with the session carried on.
        webView.follow("/en/promotions/welcome")
        assertTrue(webView.page().contains("Welcome bonus"))

        // The list's deposit link opens the deposit page in the sheet.
        webView.follow("/en/promotions?modal=wallet")
        sheet.page<DepositFragment>()

        // Back on the page, a game link leaves the sheet and opens the game's path in the lobby's casino.
        sheet.navigator.back()
        awaitValue { sheet.view?.findWebView()?.takeIf { it.isAttachedToWindow && shadowOf(it).lastLoadedUrl != null } }
            .follow("/casino/game/7")
        awaitValue { sheet.takeIf { !it.isAdded } }
        awaitValue { lobby.supportFragmentManager.fragments.filterIsInstance<CasinoFragment>().firstOrNull { it.redirectPath == "casino/game/7" } }
    }

    @Test
    fun aSignedOutUserIsSentToLogin() {
        val (lobby, sheet, webView) = openPromotions(signedIn = false)
        assertTrue(webView.page().contains("?modal=login"))
        assertFalse(shadowOf(webView).lastLoadedUrl.contains("session-token"))

        // The page's login link closes the sheet and the lobby offers login.
        webView.follow("?modal=login")
        awaitValue { sheet.takeIf { !it.isAdded } }
        assertNotNull(awaitValue { lobby.supportFragmentManager.findFragmentByTag("AuthBottomSheet") })
    }
}
