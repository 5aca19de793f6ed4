/*
 * Checks the tournaments list page opened from the main menu in the lobby's sheet. addTournaments
 * seeds four tournaments around one fixed `now`. Ids 7 and 8 run from a day ago to a day ahead, 9
 * starts tomorrow and 6 ended yesterday, so each falls into exactly one of running, upcoming and
 * finished. The signed-in test joins 7, bets and reads the participating tab. The signed-out test
 * sees only two tabs and is sent to login when it tries to join.
 */
package unnamed

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.await
import com.pelvevan.app.textNode
import com.pelvevan.stubs.server.BackendStandIn
import com.pelvevan.stubs.server.StandInTournament
import com.pelvevan.stubs.server.addTournament
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The tournaments list as the main menu's item (signed in or out) opens it in the lobby's sheet,
 * against the stand-in's tournaments: the running ones and those that start next; joining puts the
 * player into the standings, which rank the money bet while the tournament runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TournamentsDestinationTest {
    @get:Rule
    val backend = StandInBackend()

    /**
     * Taken once per test instance, so all four tournaments' times share one reference point.
     */
    private val now = Instant.now()

    @After
    fun finishFrames() = runPendingTasks()

    private fun addTournaments() {
        val day = Duration.ofDays(1)
        // Only this tournament has place prizes, 2000 then 1000, which the standing check reads.
        backend.server.addTournament(StandInTournament(7, "Blackjack League", now - day, now + day, BigDecimal(3000), "USD", listOf(BigDecimal(2000), BigDecimal(1000))))
        backend.server.addTournament(StandInTournament(8, "Slots Sprint", now - day, now + day, BigDecimal(500), "USD"))
        backend.server.addTournament(StandInTournament(9, "Weekend Cup", now + day, now + day.multipliedBy(3), BigDecimal(100), "USD"))
        backend.server.addTournament(StandInTournament(6, "Last Week", now - day.multipliedBy(8), now - day, BigDecimal(100), "USD"))
    }

    /**
     * Native graphics mode lets Robolectric lay out and measure the Compose text nodes, which the
     * bounds checks below depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPlayerJoinsARunningTournamentAndStandsInItsStandings() {
        val id = backend.server.signIn()
        // The user holds a USD balance of 500 before the bet.
        backend.server.setCurrencies(id, listOf(BackendStandIn.UserCurrency(1, "USD", BigDecimal(500))))
        addTournaments()
        val sheet = startLobby().mainMenuSheet(openMenu = true)
        sheet.tap(MainMenuButton.TOURNAMENTS)
        val viewModel = sheet.pageViewModel<TournamentsViewModel>()

        // Both the main list and the upcoming section must finish loading before the assertions
        // run.
        val listed = awaitValue { viewModel.state().value.takeIf { !it.isLoading && it.upcoming is UpcomingState.Loaded } }
        // Tournament 6 has ended and 9 has not begun, so only 7 and 8 are listed as running.
        assertEquals(listOf("Blackjack League", "Slots Sprint"), listed.items.map { it.tournament.name })
        assertEquals(listOf("Weekend Cup"), (listed.upcoming as UpcomingState.Loaded).tournaments.map { it.name })
        // A signed-in user is offered every tab; the signed-out test sees PARTICIPATING left out.
        assertEquals(TournamentsState.allTabs, listed.tabs)
        // The three tabs' labels leave the list below them its height: the running tournaments are drawn.
        await { textNode(sheet.requireView(), "Blackjack League")?.takeIf { it.boundsInRoot.height > 0f } }
        // The upcoming tournament's name reads on one line above its countdown.
        val upcoming = await { textNode(sheet.requireView(), "Weekend Cup") }.boundsInRoot
        // Being wider than tall is taken to mean the name fits on a single line.
        assertTrue(upcoming.width > upcoming.height)

        viewModel.onAction(TournamentsAction.ParticipateClicked(7))
        awaitValue { viewModel.state().value.items.firstOrNull { it.tournament.id == 7 && it.tournament.isOptedIn } }
        // A bet of 40 is placed after joining, and the standings rank it as 40 points.
        backend.server.move(backend.server.sessions.values.first { it.id == id }, "bet", BigDecimal(-40))

        viewModel.onAction(TournamentsAction.TabSelected(TournamentTab.PARTICIPATING))
        val joined = awaitValue { viewModel.state().value.takeIf { !it.isLoading && it.selectedTab == TournamentTab.PARTICIPATING } }
        // single() holds because only tournament 7 was joined.
        val standing = joined.items.single().playerStanding!!
        assertEquals(listOf(7, 1), listOf(joined.items.single().tournament.id, standing.place))
        assertEquals(0, BigDecimal(40).compareTo(standing.points))
        assertEquals(0, BigDecimal(2000).compareTo(standing.prize))

        // A tournament opens the sheet's tournaments page at it.
        viewModel.onAction(TournamentsAction.TournamentClicked(8))
        // The current back-stack entry must be TournamentScreen with id 8, read from its typed
        // route.
        awaitValue { sheet.navController?.currentBackStackEntry?.takeIf { it.destination.hasRoute<TournamentScreen>() && it.toRoute<TournamentScreen>().tournamentId == 8 } }
    }

    @Test
    fun aSignedOutVisitorSeesNoParticipatingTabAndIsAskedToLogInToJoin() {
        addTournaments()
        val lobby = startLobby()
        val sheet = lobby.mainMenuSheet(openMenu = true)
        sheet.tap(MainMenuButton.TOURNAMENTS)
        val viewModel = sheet.pageViewModel<TournamentsViewModel>()
        val listed = awaitValue { viewModel.state().value.takeIf { !it.isLoading } }
        assertEquals(listOf(TournamentTab.ACTIVE, TournamentTab.FINISHED), listed.tabs)
        viewModel.onAction(TournamentsAction.TabSelected(TournamentTab.FINISHED))
        // Only tournament 6 ended before now.
        assertEquals(listOf("Last Week"), awaitValue { viewModel.state().value.takeIf { !it.isLoading && it.selectedTab == TournamentTab.FINISHED } }.items.map { it.tournament.name })

        // Joining closes the sheet and the lobby offers login.
        viewModel.onAction(TournamentsAction.ParticipateClicked(7))
        awaitValue { lobby.supportFragmentManager.findFragmentByTag("AuthBottomSheet") }
        // The sheet counts as closed once it is no longer added.
        awaitValue { sheet.takeIf { !it.isAdded } }
    }
}

