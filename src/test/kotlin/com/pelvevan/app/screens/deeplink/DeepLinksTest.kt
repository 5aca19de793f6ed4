package com.pelvevan.app.screens.deeplink

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.await
import com.pelvevan.app.screens.casino.CasinoLobby
import com.pelvevan.app.screens.casino.catalogueGames
import com.pelvevan.app.screens.casino.gameCategories
import com.pelvevan.app.screens.lobby.AuthBottomSheet
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.lobby.LobbyActivity2
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.splash.SplashActivity
import com.pelvevan.stubs.server.CasinoBanner
import com.pelvevan.stubs.server.setCasinoCatalogue
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppConfig
import unnamed.AppStateProvider
import unnamed.Casino
import unnamed.CasinoAction
import unnamed.CasinoFragment
import unnamed.CatalogItem
import unnamed.R
import unnamed.resolveCasinoPath
import unnamed.awaitValue

/**
 * Links as the program follows them: through the splash while the app is idle and straight to
 * the lobby while it runs (a deposit return, a lobby link), the front site's own address to the
 * browser, and the lobby's banner links (a tapped banner's link before its redirect) to the casino
 * page, the promotions and tournaments sheet, registration or the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DeepLinksTest {
    @get:Rule
    val backend = StandInBackend()

    private val application get() = RuntimeEnvironment.getApplication()

    private fun follow(link: String): Intent? {
        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        return shadowOf(activity.application).nextStartedActivity
    }

    private fun openLobbyThroughTheSplash(depositLink: String): LobbyActivity {
        val toSplash = follow(depositLink)!!
        assertEquals(SplashActivity::class.java.name, toSplash.component?.className)
        Robolectric.buildActivity(SplashActivity::class.java, toSplash).setup()
        val toLobby = await { shadowOf(application).nextStartedActivity }
        assertEquals(depositLink, toLobby.getStringExtra(LobbyActivity2.DEPOSIT_SUCCESS_CODE))
        return Robolectric.buildActivity(LobbyActivity::class.java, toLobby).setup().get()
    }

    @Test
    fun linksGoThroughTheSplashWhenIdleAndStraightToTheLobbyWhenRunning() {
        val depositLink = AppConfig.frontUrl + "depositRedirect?status=success"
        openLobbyThroughTheSplash(depositLink)
        // The app is in the foreground now. Android reports that through the process lifecycle, which
        // Robolectric does not start (its startup provider comes from a library manifest), so the
        // app state hears it here as the process lifecycle would tell it.
        GlobalContext.get().get<AppStateProvider>().onStart(ProcessLifecycleOwner.get())

        val running = follow(depositLink)!!
        assertEquals(LobbyActivity::class.java.name, running.component?.className)
        assertEquals(depositLink, running.getStringExtra(LobbyActivity2.DEPOSIT_SUCCESS_CODE))
        val lobbyLink = follow(AppConfig.frontUrl + "casino")!!
        assertEquals(LobbyActivity::class.java.name, lobbyLink.component?.className)
        assertNull(lobbyLink.extras)

        // The front site's own address opens in a browser.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } }
        shadowOf(application.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")).addCategory(Intent.CATEGORY_BROWSABLE), browser,
        )
        val opened = follow(AppConfig.frontUrl)!!
        assertEquals(AppConfig.frontUrl, opened.dataString)
        assertEquals("org.example.browser", opened.`package`)
        // So does that address without the path's trailing slash.
        assertEquals("org.example.browser", follow(AppConfig.frontUrl.trimEnd('/'))!!.`package`)
    }

    @Test
    fun bannerLinksReachTheirScreens() {
        val lobby = openLobbyThroughTheSplash(AppConfig.frontUrl + "depositRedirect")
        val fragments = lobby.supportFragmentManager
        fun click(link: String) = runBlocking { Casino.onBannerLinkClick(AppConfig.frontUrl + link) }

        click("casino/game/slot-1")
        awaitValue { (fragments.findFragmentById(R.id.activityLobbyLayout) as? CasinoFragment)?.redirectPath?.takeIf { it == "/casino/game/slot-1" } }
        click("tournaments/7")
        awaitValue { fragments.findFragmentByTag("MainMenuBottomSheet") as? MainMenuBottomSheet }.dismissNow()
        click("promotions")
        awaitValue { fragments.findFragmentByTag("MainMenuBottomSheet") as? MainMenuBottomSheet }
        click("?modal=register")
        awaitValue { fragments.findFragmentByTag(AuthBottomSheet.TAG) }
        // A link to another site opens in the browser; a path the app does not know is not followed.
        runBlocking { Casino.onBannerLinkClick("https://example.org/news") }
        assertEquals("https://example.org/news", awaitValue { shadowOf(application).nextStartedActivity }.dataString)
        assertFalse(click("no-such-page"))
    }

    @Test
    fun aTappedBannersFrontSiteLinkOpensItsCasinoPageBeforeTheRedirect() {
        val lobby = CasinoLobby(backend.server)
        val link = AppConfig.frontUrl + "casino/categories/table"
        backend.server.setCasinoCatalogue(gameCategories, catalogueGames, listOf(CasinoBanner("1", "Tables", type = "promotions", link = link)))
        lobby.casino.refreshBanners()
        lobby.casino.onAction(CasinoAction.Banner(awaitValue { lobby.casino.state().value.bannerList.firstOrNull { it.link == link } }))
        val fragments = lobby.activity.supportFragmentManager
        awaitValue { (fragments.findFragmentById(R.id.activityLobbyLayout) as? CasinoFragment)?.redirectPath?.takeIf { it == "/casino/categories/table" } }
        assertNull(fragments.findFragmentByTag("MainMenuBottomSheet"))
    }

    @Test
    fun casinoPathsResolveToLobbyProviderCategoryOrGame() {
        assertEquals(CatalogItem.Lobby(false), resolveCasinoPath("/casino"))
        assertEquals(CatalogItem.Provider("evo", true), resolveCasinoPath("/live-casino?providers=evo"))
        assertEquals(CatalogItem.Category("slots", false), resolveCasinoPath("/casino/categories/slots"))
        assertEquals(CatalogItem.Game("slot-1"), resolveCasinoPath("/casino/game/slot-1"))
        assertNull(resolveCasinoPath("/sports/football"))
    }
}
