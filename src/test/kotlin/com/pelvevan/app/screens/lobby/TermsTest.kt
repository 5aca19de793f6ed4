package com.pelvevan.app.screens.lobby

import android.view.View
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.await
import com.pelvevan.app.click
import com.pelvevan.app.clickableNode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvevan.app.screens.auth.login.LoginAction
import com.pelvevan.app.screens.auth.login.LoginFragment
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthStatusProvider
import unnamed.GetUserAgreementsUseCase
import unnamed.ThirdPartyLibInitializationProvider

/**
 * Changed terms and privacy policy after a login (through the splash or the toolbar's login form):
 * the lobby's queue opens TermsBottomSheet for each, accepting records the agreement with the stand-in (update_agreement), so the agreements no
 * longer ask for it; declining logs the player out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TermsTest {
    @get:Rule
    val backend = StandInBackend()

    private fun loginAndOpenLobby(vararg documents: String): LobbyActivity {
        backend.server.registerUser(LOGIN, "secret")
        // Each name given becomes one agreement the server reports as needing an update.
        documents.forEach { backend.server.requireAgreementUpdate(LOGIN, it) }
        return loggedInLobby(LOGIN)
    }

    private fun LobbyActivity.answerTermsSheet(button: String) {
        val sheet = await { supportFragmentManager.findFragmentByTag(TermsBottomSheet.TAG) as? TermsBottomSheet }
        await { clickableNode(sheet.dialog!!.window!!.decorView as View, button) }.click()
        // Compares by identity, so the wait also ends when a new sheet under the same tag replaces
        // this one. With "TERMS" and "PRIVACY", the first call ends on the second sheet and the
        // second call ends on null.
        await { (supportFragmentManager.findFragmentByTag(TermsBottomSheet.TAG) !== sheet).takeIf { it } }
    }

    @Test
    fun acceptedTermsAndPolicyAreNoLongerAskedFor() {
        val lobby = loginAndOpenLobby("TERMS", "PRIVACY")
        lobby.answerTermsSheet("accept")
        // There are two documents, so two sheets are answered in turn.
        lobby.answerTermsSheet("accept")
        val agreements = runBlocking { GlobalContext.get().get<GetUserAgreementsUseCase>().execute() }
        // Both agreements must now report no update; the list also has to hold exactly two
        // entries.
        assertEquals(listOf(false, false), agreements.map { it.updateRequired })
    }

    @Test
    fun theChangedTermsOpenAfterALoginFromTheToolbar() {
        backend.server.registerUser(LOGIN, "secret")
        backend.server.requireAgreementUpdate(LOGIN, "TERMS")
        // Marks third-party start-up done, because the lobby is built directly here without the
        // splash or a login.
        GlobalContext.get().get<ThirdPartyLibInitializationProvider>().set(true)
        val lobby = Robolectric.buildActivity(LobbyActivity::class.java).setup().get()
        await { clickableNode(lobby.window.decorView, "login") }.click()
        val sheet = await { lobby.supportFragmentManager.findFragmentByTag(AuthBottomSheet.TAG) as? AuthBottomSheet }
        // The login form sits two fragment managers deep: it is the first child of the sheet's
        // first child fragment.
        val login = await { sheet.childFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull() as? LoginFragment }
        // Logs in through the form's view model instead of typing into its fields.
        login.viewModel.onAction(LoginAction.Login(LOGIN, "secret"))
        lobby.answerTermsSheet("accept")
    }

    @Test
    fun decliningTheTermsLogsOut() {
        val lobby = loginAndOpenLobby("TERMS")
        val session = GlobalContext.get().get<AuthStatusProvider>()
        lobby.answerTermsSheet("decline")
        // takeIf turns false into null, so the wait lasts until the session stops being
        // authorized.
        await { (!session.isAuthorized).takeIf { it } }
    }

    private companion object {
        const val LOGIN = "player@example.com"
    }
}
