/*
 * Checks the casino bets page's view model against rounds recorded on backend.server. The first
 * test places three rounds and opens the page from the lobby's menu, expecting newest-first order
 * and an outcome drawn from each stake against its win. The second launches two GameActivity
 * instances and calls each game's launch URL directly to bet and win, checking that a win is
 * credited to its own game's round. The third loads 25 bets through CasinoBetsViewModel from Koin,
 * expects a 20-item first page and the rest after a scroll near its end, then logs out and waits
 * for an error on showErrorDialog.
 */
package unnamed

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import android.content.Intent
import com.pelvevan.app.screens.casino.CasinoLobby
import com.pelvevan.app.screens.casino.signInPlayer
import com.pelvevan.casino.ui.screens.game.GameActivity
import com.pelvevan.stubs.server.placeCasinoBet
import java.net.URL
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BetHistory.Entry.Outcome

/**
 * The casino bets page against the stand-in (the main menu's item opens it in the lobby): the
 * rounds the user played, newest first, each with its outcome and currency, read a page at a time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CasinoBetsTest {
    /**
     * Each test gets a fresh backend.server whose recorded bets the page reads.
     */
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun playedRoundsAreListedWithTheirOutcome() {
        val user = signIn(backend.server)
        // Each stake is 10; wins of 0, 4 and 20 give TOTAL_LOSS, PARTIAL_LOSS and WON, asserted in
        // reverse because the newest comes first.
        backend.server.placeCasinoBet(user, "Roulette", BigDecimal(10), BigDecimal.ZERO)
        backend.server.placeCasinoBet(user, "Slots", BigDecimal(10), BigDecimal(4))
        backend.server.placeCasinoBet(user, "Blackjack", BigDecimal(10), BigDecimal(20))
        GlobalContext.get().get<AuthStatusNotifier>().setAuthorized()
        val sheet = startLobby().mainMenuSheet(openMenu = true)
        sheet.tap(MainMenuButton.CASINO_BETS)
        val viewModel = sheet.pageViewModel<CasinoBetsViewModel>()
        waitUntil { viewModel.state().value.bets.size == 3 }
        val bets = viewModel.state().value.bets
        // Blackjack, placed last, is listed first.
        assertEquals(listOf("Blackjack", "Slots", "Roulette"), bets.map { it.gameName })
        assertEquals(listOf(Outcome.WON, Outcome.PARTIAL_LOSS, Outcome.TOTAL_LOSS), bets.map { it.outcome })
        assertTrue(bets.all { it.type == Currency.AccountType.CLP })
    }

    @Test
    fun roundsPlayedInLaunchedGamesAreListedWithTheirOwnStakesAndWins() {
        signInPlayer(backend.server)
        val lobby = CasinoLobby(backend.server)
        // Ids 3 and 1 map to roulette and book, in that order, so each name holds that game's
        // launch URL.
        val (roulette, book) = listOf(3L, 1L).map { id ->
            val game = Robolectric.buildActivity(GameActivity::class.java, Intent().putExtra("EXTRA_GAME_ID", id)).setup().get()
            // Waits until the launch response carries a URL, which serves below as the game's base
            // address for bets and wins.
            awaitValue { game.viewModel.gameLaunchResponse().value?.url }
        }
        // readBytes sends the GET that records the stake: 5 on roulette, then 7 on book.
        URL("$roulette/bet?amount=5").readBytes()
        URL("$book/bet?amount=7").readBytes()
        // A win belongs to the round of its own game, not to the bet placed last.
        URL("$roulette/win?amount=12").readBytes()
        val sheet = lobby.activity.mainMenuSheet(openMenu = true)
        sheet.tap(MainMenuButton.CASINO_BETS)
        val viewModel = sheet.pageViewModel<CasinoBetsViewModel>()
        waitUntil { viewModel.state().value.bets.size == 2 }
        // Book, bet on last, comes first; its stake of 7 with no win is a TOTAL_LOSS, while
        // roulette's win of 12 on a stake of 5 makes it WON.
        assertEquals(
            listOf(Triple("Book of Gold", 7, 0), Triple("Roulette", 5, 12)),
            viewModel.state().value.bets.map { Triple(it.gameName, it.betAmount.toInt(), it.winAmount.toInt()) },
        )
        assertEquals(listOf(Outcome.TOTAL_LOSS, Outcome.WON), viewModel.state().value.bets.map { it.outcome })
    }

    @Test
    fun morePagesLoadOnScrollAndAFailedLoadShowsItsError() {
        val user = signIn(backend.server)
        // 25 rounds with stake 1 and no win, more than one page holds.
        repeat(25) { backend.server.placeCasinoBet(user, "Slots $it", BigDecimal.ONE, BigDecimal.ZERO) }
        val viewModel = GlobalContext.get().get<CasinoBetsViewModel>()
        // The first page stops at 20 of the 25, and the wait also requires loading to be over
        // before scrolling.
        waitUntil { viewModel.state().value.bets.size == 20 && !viewModel.state().value.isLoading }
        // Index 18 is next to last among the 20 loaded; scrolling there fetches the next page,
        // which brings the remaining 5.
        viewModel.onScrolled(lastVisibleIndex = 18)
        waitUntil { viewModel.state().value.bets.size == 25 }

        // Without a session the stand-in refuses the bets, and the page shows its error.
        kotlinx.coroutines.runBlocking { GlobalContext.get().get<LogoutUseCase>().execute(doRemoteLogout = true) }
        val signedOut = GlobalContext.get().get<CasinoBetsViewModel>()
        var error: Throwable? = null
        // observeForever needs no LifecycleOwner, so the error can be captured outside any screen.
        signedOut.showErrorDialog.observeForever { error = it }
        waitUntil { error != null }
        assertNotNull(error)
    }
}
