package unnamed

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.Composable
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.lobby.LobbyActivity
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
 * The VIP club page as the main-menu sheet shows it in the lobby: the front site's vip-club page
 * with the session, whose tier progress the stand-in computes from what the player has bet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class VipClubDestinationTest {
    @get:Rule
    val backend = StandInBackend()

    private val navigator = RecordingNavigator()

    @After
    fun finishFrames() = runPendingTasks()

    @Test
    fun aPlayersBetsShowAsTierProgressOnThePageAndInTheProgress() {
        val id = backend.server.signIn()
        backend.server.setCurrencies(id, listOf(BackendStandIn.UserCurrency(1, "USD", BigDecimal(500))))
        val user = backend.server.sessions.values.first { it.id == id }
        backend.server.move(user, "bet", BigDecimal(-100))
        backend.server.move(user, "bet", BigDecimal(-50))

        val (_, webView) = open { VipClubDestination() }
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url.contains("/vip-club?mobile-view=true") && url.contains("session-token="))
        val page = URL(url).readText()
        assertTrue(page, page.contains("Silver: 150 points") && page.contains("Next: Gold at 1000"))

        val progress = runBlocking { GlobalContext.get().get<VipProgressUseCase>().execute() }
        assertEquals(VipProgress("Silver", BigDecimal(150), "Gold", BigDecimal(1000)), progress)
    }

    @Test
    fun aSignedOutVisitorIsSentToRegistrationAndHasNoProgress() {
        val (lobby, webView) = open { VipClubDestination() }
        val page = URL(shadowOf(webView).lastLoadedUrl).readText()
        assertTrue(page.contains("?modal=register"))

        val join = URL(URL(shadowOf(webView).lastLoadedUrl), "?modal=register").toString()
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, mainFrameRequest(join)))
        awaitValue { navigator.calls.takeIf { "close" in it } }
        awaitValue { lobby.supportFragmentManager.findFragmentByTag("AuthBottomSheet") }

        val error = runCatching { runBlocking { GlobalContext.get().get<VipProgressUseCase>().execute() } }.exceptionOrNull()
        assertEquals(401, (error as AppError.HttpError).code)
    }

    private fun open(page: @Composable () -> Unit): Pair<LobbyActivity, WebView> {
        val lobby = startLobby()
        val sheet = lobby.showPage(navigator, page)
        val webView = awaitValue { sheet.findWebView()?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        webView.webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        return lobby to webView
    }
}

/** The first WebView in this view's tree. */
fun View.findWebView(): WebView? = when (this) {
    is WebView -> this
    is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
    else -> null
}
