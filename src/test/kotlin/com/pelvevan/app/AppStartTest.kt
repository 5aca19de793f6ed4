package com.pelvevan.app

import android.content.Intent
import android.os.Looper
import coil3.SingletonImageLoader
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.nointernet.NoInternetActivity
import com.pelvevan.app.screens.splash.SplashActivity
import com.pelvevan.stubs.server.BackendStandIn
import com.pelvevan.stubs.server.CasinoBanner
import com.pelvevan.stubs.server.CasinoCategory
import com.pelvevan.stubs.server.CasinoGame
import com.pelvevan.stubs.server.setCasinoCatalogue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.CasinoFragment

/**
 * The program's start as Android runs it: the manifest's App starts Koin, the launcher
 * SplashActivity checks the version and the session against the stand-in backend, then opens the
 * lobby (whose casino shows the stand-in's small catalogue), the update prompt or the no-internet
 * screen. Each screen reached is saved under target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /**
     * Set by startBackend so that stop can close it; it stays null if the test never started a
     * backend.
     */
    private var server: BackendStandIn? = null

    /**
     * The default version info has 206 as both the minimum and the current version, and with it
     * startReachesTheLobby expects the lobby; a test passes a higher minimum to get the update
     * prompt.
     */
    private fun startBackend(
        versionInfo: BackendStandIn.VersionInfo = BackendStandIn.VersionInfo(206, 206, "android/app"),
    ): BackendStandIn {
        // Both calls must come before any activity is built, so that this test's compositions run
        // and its activities are noted for stop.
        resetComposeUiDispatcher()
        trackActivities()
        val backend = BackendStandIn(port = 0, versionInfo = versionInfo).start()
        // The Xtreme push key and sender id are non-empty, so XtremePushHelper.start would start
        // the connector with them.
        backend.setRemoteKeys(mapOf("sentry_dsn" to "", "xtremepush_app_key" to "key", "xtremepush_sender_id" to "sender"))
        // The casino's catalogue: two categories, a few games each with their own limits, a banner.
        backend.setCasinoCatalogue(
            listOf(CasinoCategory(10, "Slots", "slots"), CasinoCategory(20, "Table games", "table")),
            listOf(
                CasinoGame(1, "Book of Gold", "book", listOf(10), volatility = "high", minBet = "0.20", maxBet = "50", maxPayout = "25000"),
                CasinoGame(2, "Fruit Party", "fruit", listOf(10), volatility = "low", minBet = "0.10", maxBet = "20", maxPayout = "2000"),
                CasinoGame(3, "Lucky Sevens", "sevens", listOf(10), hasDemo = false, minBet = "1", maxBet = "200", maxPayout = "50000"),
                CasinoGame(4, "Roulette", "roulette", listOf(20), providerId = 2, providerName = "Wheels", volatility = "low", minBet = "0.50", maxBet = "500", maxPayout = "17500"),
                CasinoGame(5, "Blackjack", "blackjack", listOf(20), providerId = 2, providerName = "Wheels", hasDemo = false, minBet = "2", maxBet = "1000", maxPayout = "3000"),
            ),
            listOf(CasinoBanner("1", "Table games", type = "casino", category = "table")),
        )
        // Set only after start(), since baseUrl and wsUrl come from the running server, and before
        // the splash is built.
        System.setProperty("app.baseUrl", backend.baseUrl)
        System.setProperty("firebase.databaseUrl", backend.baseUrl + "firebase")
        System.setProperty("app.wsUrl", backend.wsUrl)
        server = backend
        return backend
    }

    @After
    fun stop() {
        destroyActivities()
        drainMainLooper()
        stopKoin()
        // The ?. skips the close when startBackend was never reached.
        server?.close()
        System.clearProperty("app.baseUrl")
        System.clearProperty("firebase.databaseUrl")
        System.clearProperty("app.wsUrl")
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun startReachesTheLobby() {
        startBackend()
        // setup() takes the splash through its start-up callbacks; idling the main looper then
        // runs what they posted before the first screenshot.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screenshot(splash.window.decorView, "splash")
        val next = await { shadowOf(splash.application).nextStartedActivity }
        assertEquals(LobbyActivity::class.java.name, next.component?.className)
        // The lobby is built from the intent the splash started, so it gets that intent's extras.
        val lobby = Robolectric.buildActivity(LobbyActivity::class.java, next).setup().get()
        // The lobby's casino shows the catalogue's categories and its banner.
        val casino = await { lobby.supportFragmentManager.fragments.filterIsInstance<CasinoFragment>().firstOrNull() }.viewModel
        // Waits until loading is over, the banner list is non-empty and both of the catalogue's
        // two categories are in the map, then takes the first banner.
        val banner = await { casino.state().value.takeIf { !it.isLoading && it.bannerList.isNotEmpty() && it.categoryGamesDataMap.size == 2 } }.bannerList[0]
        // The banner's image loads once the lobby is laid out (drawing it lays it out) and is drawn
        // once the app's image loader has fetched it from the stand-in.
        await {
            // The screenshot sits inside await because drawing lays the lobby out, which starts
            // the banner's load; polling ends once the image loader's memory cache holds a key
            // equal to the banner's imageUrl.
            screenshot(lobby.window.decorView, "lobby")
            SingletonImageLoader.get(lobby).memoryCache?.keys?.firstOrNull { it.key == banner.imageUrl }
        }
        // Twenty rounds of idling and 10 ms sleeps, about 200 ms, let the loaded image reach the
        // view; the last screenshot then overwrites the earlier lobby.png.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        screenshot(lobby.window.decorView, "lobby")
    }

    @Test
    fun versionBelowTheMinimumShowsTheUpdatePrompt() {
        // A minimum of 300 is above the default 206, so the splash is expected to show the update
        // dialog.
        startBackend(BackendStandIn.VersionInfo(minimumSupportedVersion = 300, currentVersion = 300, url = "android/app"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val prompt = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        screenshot(prompt.window!!.decorView, "update")
        // No activity was started: the prompt stops the splash from moving on.
        assertNull(shadowOf(splash.application).nextStartedActivity)
    }

    @Test
    fun unreachableBackendOpensTheNoInternetScreen() {
        // The server is started only to fix its addresses in the properties and is closed at once,
        // so requests from the splash find no server.
        startBackend().close()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next: Intent = await { shadowOf(splash.application).nextStartedActivity }
        assertEquals(NoInternetActivity::class.java.name, next.component?.className)
    }
}
