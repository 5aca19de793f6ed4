package unnamed

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.domain.models.transactions.DateRange
import com.pelvevan.stubs.server.StandInBonus
import com.pelvevan.stubs.server.giveBonus
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.pelvevan.domain.models.AppError

/**
 * The player's bonuses as App wires the bonus use cases against the stand-in: an activated bonus
 * stays in play as active, a deleted one moves to the history; the main menu's item opens them and
 * their history in the lobby's sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BonusesTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun anActivatedBonusIsActiveAndADeletedOneMovesToTheHistory() = runBlocking {
        val koin = GlobalContext.get()
        val id = backend.server.signIn()
        backend.server.giveBonus(id, StandInBonus("Welcome", BigDecimal(100), games = listOf("Book" to "book")))
        backend.server.giveBonus(id, StandInBonus("Free bet", BigDecimal(5), product = "SPORT", type = "FREE_BET"))
        val bonuses = koin.get<BonusesUseCase>()

        val (welcome, freeBet) = bonuses.execute()
        assertEquals(listOf(BonusProduct.CASINO, BonusProduct.SPORT), listOf(welcome.bonusProduct, freeBet.bonusProduct))
        assertEquals(listOf(BonusGame("Book", "book")), welcome.eligibleGames)
        assertTrue(welcome.canActivate && !welcome.isActivated)

        koin.get<ActivateBonusUseCase>().execute(welcome)
        koin.get<DeleteBonusUseCase>().execute(freeBet)
        val inPlay = bonuses.execute()
        assertEquals(listOf("Welcome" to true), inPlay.map { it.name to it.isActivated })
        val history = koin.get<GetBonusHistoryUseCase>().execute(DateRange.ThirtyDays)
        assertEquals(listOf("Free bet" to BonusStatus.CANCELLED), history.map { it.name to it.status })

        // An active bonus cannot be activated again.
        val error = runCatching { koin.get<ActivateBonusUseCase>().execute(inPlay.single()) }.exceptionOrNull()
        assertEquals(400, (error as AppError.HttpError).code)
    }

    @Test
    fun theMenusBonusItemListsTheBonusesAndOpensTheirHistory() {
        val koin = GlobalContext.get()
        val id = backend.server.signIn()
        backend.server.giveBonus(id, StandInBonus("Welcome", BigDecimal(100)))
        backend.server.giveBonus(id, StandInBonus("Reload", BigDecimal(20)))
        runBlocking { koin.get<DeleteBonusUseCase>().execute(koin.get<BonusesUseCase>().execute().last()) }
        val sheet = startLobby().mainMenuSheet(openMenu = true)
        sheet.tap(MainMenuButton.MY_BONUS)
        val bonuses = sheet.pageViewModel<BonusManagementViewModel>()
        val listed = awaitValue { bonuses.state().value.takeIf { !it.isLoading } }
        assertEquals(listOf("Welcome"), listed.casinoItems.map { (it as BonusListItem.Bonus).bonus.name })

        bonuses.onAction(BonusAction.ShowHistory)
        val history = sheet.pageViewModel<BonusHistoryViewModel>()
        val ended = awaitValue { history.state().value.items.filterIsInstance<BonusHistoryItem.BonusHistoryEntryItem>().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Reload"), ended.map { it.bonus.name })
    }
}
