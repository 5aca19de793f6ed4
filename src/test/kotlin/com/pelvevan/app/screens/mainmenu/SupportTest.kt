package com.pelvevan.app.screens.mainmenu

import android.provider.Settings
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.stubs.server.setLiveChatPath
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import unnamed.AppConfig
import unnamed.FRAGMENT_TAG_PREFIX
import unnamed.MainMenuButton
import unnamed.ThirdPartyLibInitializationProvider
import unnamed.waitUntil
import unnamed.mainMenuSheet
import unnamed.tap

/**
 * The menu's support item opens the live chat in the internal web view at the URL the stand-in's
 * custom/live_chat gives; without one, at the configured live chat URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SupportTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun liveChatOpensAtTheBackendsUrlOrElseTheConfiguredOne() {
        // The pages' loading indicators would spin for ever: animations are off, as on a test device.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        GlobalContext.get().get<ThirdPartyLibInitializationProvider>().set(true)
        val lobby = Robolectric.buildActivity(LobbyActivity::class.java).setup().get()
        val sheet = lobby.mainMenuSheet(openMenu = true)

        sheet.tap(MainMenuButton.LIVE_CHAT)
        assertEquals(AppConfig.liveChatUrl, loadedUrl(sheet))

        sheet.navigator.back()
        backend.server.setLiveChatPath("support/chat")
        sheet.tap(MainMenuButton.LIVE_CHAT)
        assertEquals(backend.server.baseUrl + "support/chat", loadedUrl(sheet))
    }

    /** The URL the web view page of the sheet's current back stack entry loaded. */
    private fun loadedUrl(sheet: MainMenuBottomSheet): String? {
        val shown = { sheet.childFragmentManager.findFragmentByTag(FRAGMENT_TAG_PREFIX + sheet.navController?.currentBackStackEntry?.id) }
        waitUntil { (shown() as? InternalWebViewFragment)?.let { it.isResumed && shadowOf(it.binding.webView).lastLoadedUrl != null } == true }
        return shadowOf((shown() as InternalWebViewFragment).binding.webView).lastLoadedUrl
    }
}
