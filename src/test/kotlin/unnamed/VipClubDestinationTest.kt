/*
 * Opens the VIP club page from the main menu and checks both the WebView's loaded URL and the page
 * the test server serves for it. open starts the lobby, taps the VIP item, waits for the WebView
 * to record a URL and then reports the page as finished. Bets of 100 and 50 add up to the 150
 * points shown as Silver, with Gold next at 1000. VipProgressUseCase must return the same figures,
 * and it fails with 401 when the visitor is signed out.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.stubs.server.BackendStandIn
import java.math.BigDecimal
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.pelvevan.domain.models.AppError

/**
 * The VIP club page as the main menu's item opens it in the lobby's sheet: the front site's
 * vip-club page with the session, whose tier progress the stand-in computes from what the player
 * has bet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class VipClubDestinationTest {
    @get:Rule
    val backend = StandInBackend()

    @After
    fun finishFrames() = runPendingTasks()

    @Test
    fun aPlayersBetsShowAsTierProgressOnThePageAndInTheProgress() {
        val id = backend.server.signIn()
        backend.server.setCurrencies(id, listOf(BackendStandIn.UserCurrency(1, "USD", BigDecimal(500))))
        val user = backend.server.sessions.values.first { it.id == id }
        // Bets are negative money moves; their sizes, 100 and 50, add up to the 150 points.
        backend.server.move(user, "bet", BigDecimal(-100))
        backend.server.move(user, "bet", BigDecimal(-50))

        val (_, _, webView) = open()
        val url = shadowOf(webView).lastLoadedUrl
        // The URL must carry mobile-view and a session token.
        assertTrue(url.contains("/vip-club?mobile-view=true") && url.contains("session-token="))
        // The page itself is fetched over HTTP from the server, because the WebView does not
        // download it.
        val page = URL(url).readText()
        assertTrue(page, page.contains("Silver: 150 points") && page.contains("Next: Gold at 1000"))

        val progress = runBlocking { GlobalContext.get().get<VipProgressUseCase>().execute() }
        assertEquals(VipProgress("Silver", BigDecimal(150), "Gold", BigDecimal(1000)), progress)
    }

    @Test
    fun aSignedOutVisitorIsSentToRegistrationAndHasNoProgress() {
        val (lobby, sheet, webView) = open()
        val page = URL(shadowOf(webView).lastLoadedUrl).readText()
        assertTrue(page.contains("?modal=register"))

        // The registration link is resolved against the loaded page's URL.
        val join = URL(URL(shadowOf(webView).lastLoadedUrl), "?modal=register").toString()
        // A return of true means the WebView client takes over the link instead of loading it.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, mainFrameRequest(join)))
        awaitValue { sheet.takeIf { !it.isAdded } }
        awaitValue { lobby.supportFragmentManager.findFragmentByTag("AuthBottomSheet") }

        // Without a session the server answers 401, which surfaces as AppError.HttpError.
        val error = runCatching { runBlocking { GlobalContext.get().get<VipProgressUseCase>().execute() } }.exceptionOrNull()
        assertEquals(401, (error as AppError.HttpError).code)
    }

    /** Opens the VIP club page from the main menu's item. */
    private fun open(): Triple<LobbyActivity, MainMenuBottomSheet, WebView> {
        val lobby = startLobby()
        val sheet = lobby.mainMenuSheet(openMenu = true).also { it.tap(MainMenuButton.VIP) }
        val webView = awaitValue { sheet.view?.findWebView()?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        // Robolectric's WebView records the URL without loading it, so the finished-page callback
        // is called by hand.
        webView.webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        return Triple(lobby, sheet, webView)
    }
}

/** The first WebView in this view's tree. */
fun View.findWebView(): WebView? = when (this) {
    is WebView -> this
    is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
    else -> null
}
