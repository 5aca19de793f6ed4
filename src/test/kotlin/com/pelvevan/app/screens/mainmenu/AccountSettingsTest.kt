package com.pelvevan.app.screens.mainmenu

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.domain.models.auth.LoginData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AccountSettingsViewModel
import unnamed.AuthRepository
import unnamed.AuthStatusNotifier
import unnamed.CommunicationsState.Preference
import unnamed.CommunicationsViewModel
import unnamed.GetEmailPreferencesUseCase
import unnamed.LogoutUseCase
import unnamed.MainMenuButton
import unnamed.MenuItem2
import unnamed.PreferenceChannel
import unnamed.PreferenceType
import unnamed.Preferences2
import unnamed.ThirdPartyLibInitializationProvider
import unnamed.UpdateEmailPreferencesUseCase
import unnamed.waitUntil
import unnamed.mainMenuSheet
import unnamed.tap

/**
 * The signed-in menu's account settings open the communication preferences against the stand-in
 * backend: a preference switched off is saved and read back off; a change without a session
 * fails, the page keeps what it showed and shows the error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AccountSettingsTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun aPreferenceSwitchedOffIsReadBackOff() {
        val koin = GlobalContext.get()
        backend.server.registerUser("player@example.com", "secret")
        runBlocking {
            koin.get<AuthRepository>().login(LoginData("player@example.com", "secret"))
            // Seeds one type and two channels, all on, so the page and the later read-back start
            // from a known state.
            koin.get<UpdateEmailPreferencesUseCase>().execute(
                Preferences2(listOf(PreferenceType("newsletter", true)), listOf(PreferenceChannel("email", true), PreferenceChannel("sms", true))),
            )
        }
        // Marks the session authorized so the lobby built below opens the signed-in menu.
        koin.get<AuthStatusNotifier>().setAuthorized()

        GlobalContext.get().get<ThirdPartyLibInitializationProvider>().set(true)
        val lobby = Robolectric.buildActivity(LobbyActivity::class.java).setup().get()
        val sheet = lobby.mainMenuSheet(openMenu = true)

        sheet.tap(MainMenuButton.ACCOUNT_SETTINGS)
        val settings = pageViewModel<AccountSettingsViewModel>(sheet, "SettingsScreen")
        settings.onAction(MenuItem2.MenuAction(MenuItem2.MenuItemType.COMMUNICATIONS))
        val communications = pageViewModel<CommunicationsViewModel>(sheet, "Communications")
        // Two channels were seeded, so a size of two shows the page has loaded what was saved.
        waitUntil { communications.state.value.channels.size == 2 }

        // The change is given sms with true. The page and storage both end with sms unselected, as
        // the next lines check.
        communications.onChange(Preference.Channel("sms", true))
        waitUntil { communications.state.value.channels.any { it.key == "sms" && !it.isSelected } }
        val saved = runBlocking { koin.get<GetEmailPreferencesUseCase>().execute() }
        // Only sms changed: email stays on, and the types below are untouched.
        assertEquals(listOf(PreferenceChannel("email", true), PreferenceChannel("sms", false)), saved.channels)
        assertEquals(listOf(PreferenceType("newsletter", true)), saved.types)

        // Without a session the change fails: the error dialog gets it and the page keeps its state.
        runBlocking { koin.get<LogoutUseCase>().execute(true) }
        // A snapshot taken before the failing change. The equality check after the error proves
        // the page kept this state.
        val shown = communications.state.value
        communications.onChange(Preference.Type("newsletter", true))
        // Waits for the view model's error before comparing, so the failed call has finished
        // first.
        waitUntil { communications.showErrorDialog.value != null }
        assertEquals(shown, communications.state.value)
        // The page shows it in the common error dialog, whose message is the fallback's key while no translation has it.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("something_went_wrong", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /**
     * Polls until the current back stack entry's route contains the given name and its store holds
     * a VM. Because the check uses contains, a route with extra text around that name still
     * matches.
     */
    private inline fun <reified VM : ViewModel> pageViewModel(sheet: MainMenuBottomSheet, route: String): VM {
        waitUntil { sheet.navController?.currentBackStackEntry?.destination?.route?.contains(route) == true && viewModelOf<VM>(sheet.navController!!.currentBackStackEntry!!) != null }
        return viewModelOf<VM>(sheet.navController!!.currentBackStackEntry!!)!!
    }

    /**
     * viewModelStore.keys() is a restricted API, which is why the warning is suppressed. Returns
     * the first stored view model of type VM in key order, or null if there is none.
     */
    @Suppress("RestrictedApi")
    private inline fun <reified VM : ViewModel> viewModelOf(entry: NavBackStackEntry): VM? =
        entry.viewModelStore.keys().firstNotNullOfOrNull { entry.viewModelStore[it] as? VM }
}
