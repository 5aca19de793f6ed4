package com.pelvevan.app.screens.casino

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.lobby.AuthBottomSheet
import com.pelvevan.casino.ui.screens.game.GameActivity
import com.pelvevan.casino.ui.screens.game.GameOverlayToolbarAction
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsAction
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsFragment
import java.math.BigDecimal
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
import unnamed.AppConfig
import unnamed.BalanceState
import unnamed.GameDetailsBottomSheet
import unnamed.GameLaunchRouter
import unnamed.waitUntil

/**
 * Game launch and the in-game overlay: play on a game's details opens the game screen,
 * which loads the page the casino service's launch_url answered; the overlay shows the balance
 * that the page's bets and wins change; the page's way back to the casino closes the game. A
 * guest's launch goes to login; in a demo game the overlay's login opens the casino's login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GameLaunchTest {
    @get:Rule val backend = StandInBackend()

    @Test
    fun playOpensTheLaunchedPageUnderTheOverlayAndTheLobbyLinkClosesIt() {
        signInPlayer(backend.server)
        val lobby = CasinoLobby(backend.server)
        lobby.tapGame("roulette")
        val details = lobby.sheet<GameDetailsBottomSheet>("GameDetailsBottomSheet").content<GameDetailsFragment>().viewModel
        awaitValue { details.state().value.takeIf { !it.loading && it.isAuthorized } }
        details.onAction(GameDetailsAction.PlayClicked)
        val intent = awaitValue { shadowOf(lobby.activity).nextStartedActivity }
        assertEquals(GameActivity::class.java.name, intent.component?.className)

        val game = Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
        val url = awaitValue { game.viewModel.gameLaunchResponse().value?.url }
        val webView = awaitValue { game.window.decorView.findWebView() }
        waitUntil { shadowOf(webView).lastLoadedUrl == url }
        assertEquals(BigDecimal("1000"), awaitValue { game.balance() })

        // A bet and a win on the game's page go through the backend; the overlay's refresh shows them.
        URL("$url/bet?amount=4").readBytes()
        URL("$url/win?amount=7").readBytes()
        game.viewModel.onAction(GameOverlayToolbarAction.Refresh)
        waitUntil { game.balance() == BigDecimal("1003") }

        // The page's link back to the casino closes the game.
        val lobbyLink = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(AppConfig.frontUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, lobbyLink))
        assertTrue(game.isFinishing)
    }

    @Test
    fun aGuestIsSentToLoginFromTheLobbyAndFromADemoGame() {
        CasinoLobby(backend.server)
        val router = GlobalContext.get().get<GameLaunchRouter>()
        // The details screen comes first; a launch that skips it sends a guest to login.
        assertEquals(GameLaunchRouter.LaunchDestination.GameDetails(3), router.execute(3))
        assertEquals(GameLaunchRouter.LaunchDestination.Login(3), router.execute(3, forceGameLaunch = true))

        // A guest may play a demo; its overlay offers login, which opens the casino's login over the game.
        val intent = Intent().putExtra("EXTRA_GAME_ID", 3L).putExtra("EXTRA_IS_DEMO", true)
        val game = Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
        awaitValue { game.viewModel.gameLaunchResponse().value?.url }
        assertEquals(false, game.viewModel.isAuthorized().value)
        game.viewModel.onAction(GameOverlayToolbarAction.Login)
        awaitValue { game.supportFragmentManager.findFragmentByTag("AuthBottomSheet") as? AuthBottomSheet }
    }

    private fun GameActivity.balance(): BigDecimal? =
        (viewModel.playableBalanceState().value as? BalanceState.Loaded)?.selectedBalance?.currencyItem?.balance

    private fun View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
        else -> null
    }
}
