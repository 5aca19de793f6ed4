package com.pelvevan.app.screens.casino

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.casino.ui.screens.dashboard.casino.search.SearchAction
import com.pelvevan.casino.ui.screens.dashboard.casino.search.SearchFragment
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsAction
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsFragment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CasinoAction
import unnamed.Destination
import unnamed.GameDetailsBottomSheet
import unnamed.SearchBottomSheet
import unnamed.waitUntil

/**
 * Search: the casino page's search entry opens the search sheet, whose query finds the
 * cached games by name and whose provider pick lists that provider's; a query matching nothing
 * leaves the grid empty (the screen's "no_games_found"); a found game opens its details, whose
 * try button opens the game in demo mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CasinoSearchTest {
    @get:Rule val backend = StandInBackend()

    @Test
    fun aQueryFindsTheMatchingGamesAndAProviderItsOwn() {
        val lobby = CasinoLobby(backend.server)
        lobby.casino.onAction(CasinoAction.ShowCategory(lobby.casino.state().value.categoryGamesDataMap.keys.first()))
        lobby.casino.onAction(CasinoAction.Search)
        val sheet = lobby.sheet<SearchBottomSheet>("SearchBottomSheet")
        val search = sheet.content<SearchFragment>().viewModel
        val shown = PagedNames(search.pagedGames)

        search.onAction(SearchAction.QueryChanged("gold"))
        waitUntil { shown.names() == listOf("Book of Gold", "Golden Wheel") }
        search.onAction(SearchAction.QueryChanged("party"))
        waitUntil { shown.names() == listOf("Fruit Party") }
        search.onAction(SearchAction.QueryChanged("poker"))
        waitUntil { shown.names().isEmpty() }

        // The providers are read from the cached games when the sign-in status changes.
        signInPlayer(backend.server)
        val wheels = awaitValue { search.state().value.providers.firstOrNull { it.id == 2L } }
        search.onAction(SearchAction.ProviderChanged(wheels))
        waitUntil { shown.names() == listOf("Golden Wheel", "Roulette") }
        assertEquals("", search.state().value.query)

        // A found game opens its details over the search.
        search.onAction(SearchAction.GameClicked(lobby.game("roulette")))
        val details = awaitValue { sheet.childFragmentManager.findFragmentByTag("GameDetailsBottomSheet") as? GameDetailsBottomSheet }
            .content<GameDetailsFragment>().viewModel
        shown.close()

        // Its try button opens the game in demo mode.
        awaitValue { details.state().value.gameDetails }
        details.onAction(GameDetailsAction.TryClicked)
        assertTrue(awaitValue { shadowOf(lobby.activity).nextStartedActivity }.getBooleanExtra("EXTRA_IS_DEMO", false))

        // Cancel closes the sheet; the lobby's search page opens it again.
        search.onAction(SearchAction.Cancel)
        waitUntil { lobby.activity.supportFragmentManager.findFragmentByTag("SearchBottomSheet") == null }
        lobby.activity.showFragment(Destination.Search)
        lobby.sheet<SearchBottomSheet>("SearchBottomSheet")
    }
}
