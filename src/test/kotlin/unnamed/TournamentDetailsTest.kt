/*
 * Drives the tournament details page through the real lobby against the test server.
 * openTournamentFromTheList seeds a two-game catalogue and one running tournament, starts the
 * lobby and waits until the casino view model holds its games. It then taps through the main menu
 * to the tournaments list, clicks tournament 7, and returns the lobby together with the details
 * view model found in the sheet's navigation back stack. Each test sends TournamentDetailsAction
 * values and polls state with awaitValue, so every assertion waits for the matching state rather
 * than a fixed delay.
 */
package unnamed

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsFragment
import com.pelvevan.stubs.server.CasinoCategory
import com.pelvevan.stubs.server.CasinoGame
import com.pelvevan.stubs.server.StandInTournament
import com.pelvevan.stubs.server.addTournament
import com.pelvevan.stubs.server.setCasinoCatalogue
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A tournament opened from the tournaments list in the main-menu sheet: its details, standings and
 * eligible games (the casino's games it counts) from the stand-in; joining puts the player into the
 * standings; an eligible game opens its details in the lobby's casino; a signed-out visitor who joins is asked to log in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TournamentDetailsTest {
    @get:Rule
    val backend = StandInBackend()

    /**
     * Work that the lobby and sheet still have queued is run after each test.
     */
    @After
    fun finishFrames() = runPendingTasks()

    /** The lobby, with the casino's games cached, and the details page the list's tap opened in the sheet. */
    private fun openTournamentFromTheList(): Pair<LobbyActivity, TournamentDetailsViewModel> {
        val now = Instant.now()
        // Both games sit in category 10, but only game 2 (Fruit) is eligible, so the details page
        // lists only Fruit.
        backend.server.setCasinoCatalogue(listOf(CasinoCategory(10, "Slots", "slots")), listOf(CasinoGame(1, "Book", "book", listOf(10)), CasinoGame(2, "Fruit", "fruit", listOf(10))))
        // Runs from a day ago to a day from now, with prizes of 2000 and 1000 for the first two
        // places.
        backend.server.addTournament(StandInTournament(7, "Slots Sprint", now - Duration.ofDays(1), now + Duration.ofDays(1), BigDecimal(3000), "USD",
            listOf(BigDecimal(2000), BigDecimal(1000)), howToPlay = "<p>Spin the eligible games.</p>", eligibleGameIds = listOf(2)))
        val lobby = startLobby()
        val casino = awaitValue { lobby.supportFragmentManager.fragments.filterIsInstance<CasinoFragment>().firstOrNull() }.viewModel
        // The menu opens only once the casino's game map is non-empty.
        awaitValue { casino.state().value.categoryGamesDataMap.takeIf { it.isNotEmpty() } }
        val sheet = lobby.mainMenuSheet(openMenu = true)
        sheet.tap(MainMenuButton.TOURNAMENTS)
        val list = sheet.pageViewModel<TournamentsViewModel>()
        awaitValue { list.state().value.items.takeIf { it.isNotEmpty() } }
        list.onAction(TournamentsAction.TournamentClicked(7))
        // The details view model is the first value of that type in the view-model store of the
        // sheet's current back-stack entry.
        return lobby to awaitValue {
            sheet.navController?.currentBackStackEntry?.let { entry -> entry.viewModelStore.keys().firstNotNullOfOrNull { entry.viewModelStore[it] as? TournamentDetailsViewModel } }
        }
    }

    @Test
    fun aPlayerSeesTheDetailsStandingsAndEligibleGamesAndJoins() {
        // The returned user id is used below to find this session again for the bet.
        val id = backend.server.signIn()
        val (lobby, details) = openTournamentFromTheList()
        val shown = awaitValue { details.state().value.takeIf { !it.isLoading && it.standings is StandingsState.LoadedStandings && it.eligibleGames.isNotEmpty() } }
        assertEquals("Slots Sprint", shown.details!!.tournament.name)
        assertEquals("<p>Spin the eligible games.</p>", shown.details!!.howToPlayHtml)
        assertEquals(listOf("Fruit"), shown.eligibleGames.map { it.gameDetails.name })
        // No one has joined yet, so the standings count is 0.
        assertEquals(0, (shown.standings as StandingsState.LoadedStandings).standings.totalStandingCount)

        details.onAction(TournamentDetailsAction.ParticipateClicked)
        awaitValue { details.state().value.takeIf { it.isParticipating && !it.isOptInInProgress && it.details!!.tournament.isOptedIn } }
        // A bet of 25 is placed after joining, and RetryStandings reloads the standings so the
        // player's position appears.
        backend.server.move(backend.server.sessions.values.first { it.id == id }, "bet", BigDecimal(-25))
        details.onAction(TournamentDetailsAction.RetryStandings)
        val standings = awaitValue { (details.state().value.standings as? StandingsState.LoadedStandings)?.standings?.takeIf { it.hasPlayerPosition } }
        assertEquals(listOf(1, 1), listOf(standings.totalStandingCount, standings.playerStanding!!.place))
        // compareTo is used rather than equals because BigDecimal.equals also compares scale, so
        // 2000 against 2000.00 would fail.
        assertEquals(0, BigDecimal(2000).compareTo(standings.playerStanding!!.prize))

        details.onAction(TournamentDetailsAction.TabSelected(DetailsTab.LEADERBOARD))
        assertEquals(DetailsTab.LEADERBOARD, awaitValue { details.state().value.selectedTab.takeIf { it == DetailsTab.LEADERBOARD } })

        // An eligible game goes to the lobby as a casino link; the casino page opens that game by its slug.
        details.onAction(TournamentDetailsAction.CasinoGameClicked(shown.eligibleGames.single().gameDetails))
        // A casino fragment whose redirectPath is the game's slug link shows that the redirect
        // reached the lobby.
        awaitValue { lobby.supportFragmentManager.fragments.filterIsInstance<CasinoFragment>().firstOrNull { it.redirectPath == "casino/game/fruit" } }
        val game = awaitValue { lobby.supportFragmentManager.findFragmentByTag("GameDetailsBottomSheet") as? GameDetailsBottomSheet }
        val gameDetails = awaitValue { game.childFragmentManager.fragments.filterIsInstance<GameDetailsFragment>().firstOrNull() }.viewModel
        assertEquals("Fruit", awaitValue { gameDetails.state().value.gameDetails }.name)
    }

    @Test
    fun aSignedOutVisitorWhoJoinsIsAskedToLogIn() {
        // There is no signIn here, so the lobby runs signed out.
        val (lobby, details) = openTournamentFromTheList()
        awaitValue { details.state().value.takeIf { !it.isLoading && it.details != null } }
        details.onAction(TournamentDetailsAction.ParticipateClicked)
        awaitValue { lobby.supportFragmentManager.findFragmentByTag("AuthBottomSheet") }
        // The refused join leaves the page not participating.
        assertEquals(false, details.state().value.isParticipating)
    }
}
