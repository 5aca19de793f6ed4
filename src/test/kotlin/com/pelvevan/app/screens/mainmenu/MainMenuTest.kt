/*
 * Each test starts from its own lobby activity through lobby(), opens the sheet through openMenu()
 * by clicking the clickable node labelled "menu", and then waits in hosted() for the sheet's page
 * fragment to be resumed before driving its view model. Pages are driven only through onAction,
 * and their state is polled with waitUntil, since actions are handled after the call returns. The
 * signed-in test seeds the backend with the user, currency and event calendar, logs in and marks
 * the session authorized before the lobby is built, so the sheet opens on the signed-in page
 * rather than the guest one.
 */
package com.pelvevan.app.screens.mainmenu

import androidx.fragment.app.Fragment
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.lobby.AuthBottomSheet
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.stubs.server.BackendStandIn
import com.pelvevan.stubs.server.EventCalendar
import com.pelvevan.stubs.server.setEventCalendars
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.AuthStatusNotifier
import unnamed.BalanceState
import unnamed.EventCalendarEvent
import unnamed.MainMenuAction
import unnamed.MainMenuButton
import unnamed.MainMenuMainFragment
import unnamed.MainMenuMainViewModel
import unnamed.StateError
import unnamed.ThirdPartyLibInitializationProvider
import unnamed.UiConfig
import unnamed.UnauthorizedMainMenuAction
import unnamed.UnauthorizedMainMenuFragment
import unnamed.ValidateAuthUseCase
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.pelvevan.app.click
import com.pelvevan.app.clickableNode
import com.pelvevan.app.await
import unnamed.waitUntil

/**
 * The lobby toolbar's menu button opens the main menu sheet as App wires it against the stand-in backend:
 * the signed-out menu for a guest, the signed-in one (login and balance) after a login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainMenuTest {
    /**
     * JUnit creates the class again for each test, so each test has its own rule; its server is
     * where data is seeded and its baseUrl is what opened URLs are compared with.
     */
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun signedOutMenuOpensLoginAndAsksToSignInForAccountPages() {
        // The lobby must exist before the menu can be opened, since the menu button is found in
        // the lobby window's view tree.
        val lobby = lobby()
        val sheet = openMenu(lobby)
        val page = hosted<UnauthorizedMainMenuFragment>(sheet)
        val viewModel = page.viewModel
        // The guest menu is expected to be exactly the unauthorized structure from the UiConfig in
        // Koin, the same instance the app is wired with.
        assertEquals(GlobalContext.get().get<UiConfig>().unauthorizedUserMainMenuStructure, viewModel.state().value.menuStructure)

        // An account page needs a session: the menu shows the code's message instead.
        viewModel.onAction(UnauthorizedMainMenuAction.ButtonClicked(MainMenuButton.ACCOUNT_SETTINGS))
        // The error only appears once the action has been handled, so it is waited for before its
        // value is checked.
        waitUntil { viewModel.state().value.error != null }
        assertEquals(StateError(title = "error", message = "something_went_wrong"), viewModel.state().value.error)
        // Dismiss clears the error in time for the very next line: no wait is needed here.
        viewModel.onAction(UnauthorizedMainMenuAction.Dismiss)
        assertNull(viewModel.state().value.error)

        // Login closes the menu and opens the login sheet.
        viewModel.onAction(UnauthorizedMainMenuAction.SignInClicked)
        waitUntil { lobby.supportFragmentManager.findFragmentByTag("AuthBottomSheet") != null }
        // The login sheet is expected with isRegister false, which means it opens for login and
        // not for registration.
        assertEquals(false, (lobby.supportFragmentManager.findFragmentByTag("AuthBottomSheet") as AuthBottomSheet).requireArguments().getBoolean("isRegister"))
        // The menu sheet is expected to leave the fragment manager once the login sheet has taken
        // over.
        waitUntil { !sheet.isAdded }
    }

    @Test
    fun signedInMenuShowsTheLoginBalanceAndEventCalendarsAndLogsOut() {
        val koin = GlobalContext.get()
        // The email and password registered here are the ones the login below uses and the login
        // the menu is expected to show.
        val userId = backend.server.registerUser("player@example.com", "secret")
        // Currency id 7 with 1500 CLP is the balance that the Loaded state is later expected to
        // select.
        backend.server.setCurrencies(userId, listOf(BackendStandIn.UserCurrency(7, "CLP", BigDecimal("1500"))))
        // Key "derby" with path "/events/derby" yields the expected URL: baseUrl followed by
        // "events/derby", with the path's leading slash not doubled.
        backend.server.setEventCalendars(listOf(EventCalendar("derby", "/events/derby", "derby_calendar")))
        // Login is a suspend call, so it is run blocking here, before the lobby is built.
        runBlocking { koin.get<AuthRepository>().login(LoginData("player@example.com", "secret")) }
        koin.get<AuthStatusNotifier>().setAuthorized()

        val lobby = lobby()
        val sheet = openMenu(lobby)
        val page = hosted<MainMenuMainFragment>(sheet)
        // Koin's getViewModel resolves against the page fragment, so this is the page's own view
        // model and not a new one.
        val viewModel = page.getViewModel<MainMenuMainViewModel>()
        // Login and balance are polled together, so the state read next has both of them set.
        waitUntil { viewModel.state().value.let { it.login != null && it.balanceState is BalanceState.Loaded } }
        val state = viewModel.state().value
        assertEquals("player@example.com", state.login)
        assertEquals(BigDecimal("1500"), (state.balanceState as BalanceState.Loaded).selectedBalance.currencyItem.balance)
        assertEquals(koin.get<UiConfig>().verifiedUserMainMenuStructure, state.menuStructure)

        // An event calendar of the constants opens its page on the front site; an unknown key opens nothing.
        waitUntil { viewModel.state().value.eventCalendars.isNotEmpty() }
        // Collection starts before the clicks below, and the Unconfined dispatcher runs the
        // collector straight away, so events the clicks emit land in this list.
        val opened = mutableListOf<EventCalendarEvent>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventCalendarEvents().collect { opened += it } }
        // The unknown key is clicked first: the assertion that exactly one event arrives shows
        // that it opened nothing.
        viewModel.onAction(MainMenuAction.EventCalendarClick("unknown"))
        viewModel.onAction(MainMenuAction.EventCalendarClick("derby"))
        waitUntil { opened.isNotEmpty() }
        // The collector is cancelled once the event has arrived, so that it does not run past the
        // test.
        collecting.cancel()
        assertEquals(listOf(EventCalendarEvent.OpenUrlEvent(backend.server.baseUrl + "events/derby")), opened)

        viewModel.onAction(MainMenuAction.ButtonClicked(MainMenuButton.LOGOUT))
        waitUntil { !sheet.isAdded }
        // ValidateAuthUseCase is suspend, so each poll blocks on it; a null result is taken as the
        // session being gone after logout.
        waitUntil { runBlocking { koin.get<ValidateAuthUseCase>().execute() } == null }
    }

    private fun lobby(): LobbyActivity {
        // The provider is set to true before the activity is built, as both tests need.
        GlobalContext.get().get<ThirdPartyLibInitializationProvider>().set(true)
        return Robolectric.buildActivity(LobbyActivity::class.java).setup().get()
    }

    private fun openMenu(lobby: LobbyActivity): MainMenuBottomSheet {
        await { clickableNode(lobby.window.decorView, "menu") }.click()
        // The sheet is looked up by its fragment manager tag, and is only returned once the click
        // has added it.
        waitUntil { lobby.supportFragmentManager.findFragmentByTag(MainMenuBottomSheet.FRAGMENT_MANAGER_TAG) != null }
        return lobby.supportFragmentManager.findFragmentByTag(MainMenuBottomSheet.FRAGMENT_MANAGER_TAG) as MainMenuBottomSheet
    }

    private inline fun <reified F : Fragment> hosted(sheet: MainMenuBottomSheet): F {
        // Only a resumed fragment of type F ends the wait, so its view exists and its view model
        // is in place.
        waitUntil { sheet.childFragmentManager.fragments.any { it is F && it.isResumed } }
        val page = sheet.childFragmentManager.fragments.first { it is F } as F
        assertTrue(page.view != null)
        return page
    }
}
