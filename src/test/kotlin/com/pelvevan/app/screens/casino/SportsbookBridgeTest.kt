package com.pelvevan.app.screens.casino

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppConfig
import unnamed.Casino
import unnamed.CasinoAction
import unnamed.CasinoFragment
import unnamed.Destination
import unnamed.NavigationRoute
import unnamed.Route
import unnamed.SportsbookPaths
import unnamed.resolveBannerLink
import unnamed.waitUntil

/**
 * The sportsbook bridge with the sportsbook off (UiConfig's default): the lobby has no
 * sports item, its sports pages and a sports bet of the feed leave the casino page in place, and a
 * link into the sportsbook (resolved against the sportsbook routes) lands on the lobby page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SportsbookBridgeTest {
    @get:Rule val backend = StandInBackend()

    @Test
    fun withTheSportsbookOffItsItemsAndLinksStayInTheCasino() {
        val lobby = CasinoLobby(backend.server)
        val lobbyViewModel = lobby.activity.viewModel
        assertFalse(Destination.Sports in awaitValue { lobbyViewModel.bottomMenuData().value })
        val casinoPage = lobby.activity.supportFragmentManager.fragments.filterIsInstance<CasinoFragment>().single()

        lobby.activity.showFragment(Destination.Sports)
        lobby.casino.onAction(CasinoAction.SportsEvent("42", listOf("1")))
        lobbyViewModel.onPage(Destination.Casino)
        assertEquals(listOf(casinoPage), lobby.activity.supportFragmentManager.fragments.filterIsInstance<CasinoFragment>())

        // A banner link into the sportsbook is recognised and opens the lobby page instead.
        assertTrue(runBlocking { Casino.onBannerLinkClick(AppConfig.frontUrl + "sports/football") })
        waitUntil { lobbyViewModel.selectedPage().value == Destination.Lobby }
    }

    @Test
    fun sportsbookPathsRecogniseTheirRoutesAndTheNativeSegment() {
        val paths = SportsbookPaths(
            live = NavigationRoute(id = 1, path = "/live-betting", name = "live", localePath = mapOf("/es" to "/en-vivo")),
            prematch = null,
        )
        assertEquals("/live-betting/match/7?odds=1", paths.sportsbookPathOf("https://front.test/live-betting/match/7?odds=1"))
        assertEquals("/es/en-vivo", paths.sportsbookPathOf("https://front.test/es/en-vivo"))
        assertEquals("/pt/sports/tennis", paths.sportsbookPathOf("https://front.test/pt/sports/tennis"))
        assertNull(paths.sportsbookPathOf("https://front.test/casino/slots"))
        assertNull(paths.sportsbookPathOf("not a url at all"))
        // A banner link past a section's path keeps each segment after it.
        assertEquals(Route.Sportsbook("/live-betting/match/7"), resolveBannerLink("https://front.test/live-betting/match/7", "https://front.test/", emptyList(), paths))
    }
}
