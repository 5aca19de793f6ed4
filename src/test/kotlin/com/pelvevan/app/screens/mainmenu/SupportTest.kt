package com.pelvevan.app.screens.mainmenu

import android.os.Looper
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
import unnamed.BottomMenuAction
import unnamed.Destination
import unnamed.FRAGMENT_TAG_PREFIX
import unnamed.MainMenuButton
import unnamed.ThirdPartyLibInitializationProvider
import unnamed.UnauthorizedMainMenuAction
import unnamed.UnauthorizedMainMenuFragment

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
        lobby.viewModel.onBottomMenuAction(BottomMenuAction.Navigate(Destination.Menu))
        waitUntil { lobby.supportFragmentManager.findFragmentByTag(MainMenuBottomSheet.FRAGMENT_MANAGER_TAG) != null }
        val sheet = lobby.supportFragmentManager.findFragmentByTag(MainMenuBottomSheet.FRAGMENT_MANAGER_TAG) as MainMenuBottomSheet
        waitUntil { sheet.childFragmentManager.fragments.any { it is UnauthorizedMainMenuFragment && it.isResumed } }
        val menu = sheet.childFragmentManager.fragments.first { it is UnauthorizedMainMenuFragment } as UnauthorizedMainMenuFragment

        menu.viewModel.onAction(UnauthorizedMainMenuAction.ButtonClicked(MainMenuButton.LIVE_CHAT))
        assertEquals(AppConfig.liveChatUrl, loadedUrl(sheet))

        sheet.navigator.back()
        backend.server.setLiveChatPath("support/chat")
        menu.viewModel.onAction(UnauthorizedMainMenuAction.ButtonClicked(MainMenuButton.LIVE_CHAT))
        assertEquals(backend.server.baseUrl + "support/chat", loadedUrl(sheet))
    }

    /** The URL the web view page of the sheet's current back stack entry loaded. */
    private fun loadedUrl(sheet: MainMenuBottomSheet): String? {
        val shown = { sheet.childFragmentManager.findFragmentByTag(FRAGMENT_TAG_PREFIX + sheet.navController?.currentBackStackEntry?.id) }
        waitUntil { (shown() as? InternalWebViewFragment)?.let { it.isResumed && shadowOf(it.binding.webView).lastLoadedUrl != null } == true }
        return shadowOf((shown() as InternalWebViewFragment).binding.webView).lastLoadedUrl
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
