/*
 * Checks bonuses at two levels against bonuses given on backend.server. The first test calls the
 * bonus use cases from Koin directly: it reads two bonuses, activates one and deletes the other,
 * then checks the in-play list, the thirty-day history and that activating again fails with HTTP
 * 400. The second deletes one of three bonuses, then opens the MY_BONUS page from the lobby's menu
 * sheet. It drives BonusManagementViewModel through select, cancel and delete actions to check
 * that no confirmation dialog lingers, then opens the history page and waits for an ended bonus to
 * be laid out with a height.
 */
package unnamed

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.await
import com.pelvevan.app.textNode
import com.pelvevan.domain.models.transactions.DateRange
import com.pelvevan.stubs.server.StandInBonus
import com.pelvevan.stubs.server.giveBonus
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.pelvevan.domain.models.AppError

/**
 * The player's bonuses as App wires the bonus use cases against the stand-in: an activated bonus
 * stays in play as active, a deleted one moves to the history; the main menu's item opens them and
 * their history in the lobby's sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BonusesTest {
    /**
     * Gives each test its own backend.server to sign in against and give bonuses on.
     */
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun anActivatedBonusIsActiveAndADeletedOneMovesToTheHistory() = runBlocking {
        val koin = GlobalContext.get()
        val id = backend.server.signIn()
        backend.server.giveBonus(id, StandInBonus("Welcome", BigDecimal(100), games = listOf("Book" to "book")))
        backend.server.giveBonus(id, StandInBonus("Free bet", BigDecimal(5), product = "SPORT", type = "FREE_BET"))
        val bonuses = koin.get<BonusesUseCase>()

        // Destructuring takes the first two bonuses in returned order; the assertions expect the
        // order they were given in.
        val (welcome, freeBet) = bonuses.execute()
        // Welcome, given no product, comes back as CASINO; Free bet's "SPORT" maps to SPORT.
        assertEquals(listOf(BonusProduct.CASINO, BonusProduct.SPORT), listOf(welcome.bonusProduct, freeBet.bonusProduct))
        assertEquals(listOf(BonusGame("Book", "book")), welcome.eligibleGames)
        assertTrue(welcome.canActivate && !welcome.isActivated)

        // The activated bonus stays in play, while the deleted one leaves the list and appears in
        // the history as CANCELLED.
        koin.get<ActivateBonusUseCase>().execute(welcome)
        koin.get<DeleteBonusUseCase>().execute(freeBet)
        val inPlay = bonuses.execute()
        assertEquals(listOf("Welcome" to true), inPlay.map { it.name to it.isActivated })
        val history = koin.get<GetBonusHistoryUseCase>().execute(DateRange.ThirtyDays)
        assertEquals(listOf("Free bet" to BonusStatus.CANCELLED), history.map { it.name to it.status })

        // An active bonus cannot be activated again.
        val error = runCatching { koin.get<ActivateBonusUseCase>().execute(inPlay.single()) }.exceptionOrNull()
        // The cast fails the test when no error was thrown or it is not an HttpError.
        assertEquals(400, (error as AppError.HttpError).code)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMenusBonusItemListsTheBonusesAndOpensTheirHistory() {
        val koin = GlobalContext.get()
        val id = backend.server.signIn()
        backend.server.giveBonus(id, StandInBonus("Welcome", BigDecimal(100)))
        backend.server.giveBonus(id, StandInBonus("Reload", BigDecimal(20)))
        backend.server.giveBonus(id, StandInBonus("Cashback", BigDecimal(10)))
        // Reload is deleted before the lobby opens, so the page starts with two casino items and
        // the history already holds one entry.
        runBlocking { koin.get<DeleteBonusUseCase>().execute(koin.get<BonusesUseCase>().execute().single { it.name == "Reload" }) }
        val sheet = startLobby().mainMenuSheet(openMenu = true)
        sheet.tap(MainMenuButton.MY_BONUS)
        val bonuses = sheet.pageViewModel<BonusManagementViewModel>()
        // awaitValue retries until the lambda returns non-null, here the first state that is no
        // longer loading.
        val listed = awaitValue { bonuses.state().value.takeIf { !it.isLoading } }
        // Every casino item must be a Bonus, or the cast throws; destructuring expects Welcome
        // then Cashback.
        val (welcome, cashback) = listed.casinoItems.map { it as BonusListItem.Bonus }
        assertEquals(listOf("Welcome", "Cashback"), listOf(welcome, cashback).map { it.bonus.name })

        // Closing a delete's confirmation, or confirming it, leaves no confirmation behind.
        bonuses.onAction(BonusAction.SelectItem(cashback))
        bonuses.onAction(BonusAction.Cancel)
        bonuses.onAction(BonusAction.ClearSelection)
        // If Cancel or ClearSelection had left the confirmation flag set, selecting another bonus
        // would show the dialog again.
        bonuses.onAction(BonusAction.SelectItem(welcome))
        assertFalse(bonuses.state().value.isOpenConfirmationDialog)
        // A confirmed delete leaves no confirmation behind: the next bonus selected shows its own actions.
        bonuses.onAction(BonusAction.SelectItem(cashback))
        bonuses.onAction(BonusAction.Cancel)
        bonuses.onAction(BonusAction.Delete(cashback))
        // Waits until the deleted bonus leaves the list (two items become one) and the
        // selected-item sheet has closed.
        awaitValue { bonuses.state().value.takeIf { it.casinoItems.size == 1 && !it.isOpenSelectedSheet } }
        bonuses.onAction(BonusAction.SelectItem(welcome))
        assertFalse(bonuses.state().value.isOpenConfirmationDialog)

        bonuses.onAction(BonusAction.ShowHistory)
        val history = sheet.pageViewModel<BonusHistoryViewModel>()
        // Two entries are expected, Reload deleted before the lobby opened and Cashback just now;
        // filterIsInstance skips items of other kinds.
        val ended = awaitValue { history.state().value.items.filterIsInstance<BonusHistoryItem.BonusHistoryEntryItem>().takeIf { it.size == 2 } }
        assertEquals(setOf("Reload", "Cashback"), ended.map { it.bonus.name }.toSet())
        // The range labels leave the list below them its height: the ended bonuses are drawn.
        await { textNode(sheet.requireView(), "Reload")?.takeIf { it.boundsInRoot.height > 0f } }
    }
}
