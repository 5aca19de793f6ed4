package unnamed

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.domain.models.transactions.DateRange
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters
import com.pelvevan.stubs.server.recordMoney
import java.math.BigDecimal
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The transaction history page as the main menu's item opens it in the lobby: the money the user
 * moved (deposits, withdrawals, bets, wins in the stand-in's ledger) newest first; the date range
 * picker it opens in the sheet and the type filters narrow what the stand-in returns.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TransactionHistoryTest {
    @get:Rule
    val backend = StandInBackend()

    private fun TransactionHistoryViewModel.titles() = state().value.items.map { (it as TransactionItem.TransactionEntryItem).entry.title }

    @Test
    fun movesAreListedAndNarrowedByTheRangeAndTypes() {
        val user = signIn(backend.server)
        backend.server.recordMoney(user, "deposit", BigDecimal(200))
        backend.server.recordMoney(user, "bet", BigDecimal(-10))
        backend.server.recordMoney(user, "win", BigDecimal(30))
        backend.server.recordMoney(user, "withdrawal", BigDecimal(-50))
        GlobalContext.get().get<AuthStatusNotifier>().setAuthorized()
        val sheet = startLobby().mainMenuSheet(openMenu = true)
        sheet.tap(MainMenuButton.TRANSACTION_HISTORY)
        val viewModel = sheet.page<TransactionHistoryFragment>().viewModel
        waitUntil { viewModel.state().value.items.size == 4 }
        assertEquals(listOf("withdrawal", "win", "bet", "deposit"), viewModel.titles())
        val withdrawal = (viewModel.state().value.items.first() as TransactionItem.TransactionEntryItem).entry
        assertEquals(false, withdrawal.`in`)
        assertEquals(0, BigDecimal(50).compareTo(withdrawal.amount))

        // A custom range of days before the moves: the picker's confirmed range reloads an empty list.
        viewModel.onEvent(TransactionHistoryEvent.SelectDateRange)
        val picker = sheet.page<DateRangePickerFragment>()
        picker.onRangeSelected(DateRange.Custom())
        picker.onFromDatePickerOkClick(ZonedDateTime.now().minusDays(10))
        picker.onToDatePickerOkClick(ZonedDateTime.now().minusDays(5))
        picker.onConfirmClick()
        sheet.page<TransactionHistoryFragment>()
        waitUntil { viewModel.state().value.dateRange is DateRange.Custom && !viewModel.state().value.isLoading }
        assertEquals(emptyList<String>(), viewModel.titles())

        // Only deposits and wins, over all dates.
        GlobalContext.get().get<TransactionFilterStore>().filters = TransactionHistoryFilters(mapOf(1 to true, 3 to false, 4 to true))
        viewModel.onDateRangeSelected(DateRange.ShowAll)
        waitUntil { viewModel.state().value.items.size == 2 }
        assertEquals(listOf("win", "deposit"), viewModel.titles())
    }

    @Test
    fun aCustomRangeNeedsBothDaysAndAFailedLoadShowsItsError() {
        val picker = DateRangePickerViewModel(com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData(DateRange.SevenDays))
        picker.onSelect(DateRange.Custom())
        picker.onFromDate(ZonedDateTime.now().minusDays(3))
        waitUntil { picker.enableConfirm.value == false }
        // A start after the end clears the end, so the range cannot be confirmed yet.
        picker.onToDate(ZonedDateTime.now().minusDays(2))
        waitUntil { picker.enableConfirm.value == true }
        picker.onFromDate(ZonedDateTime.now().minusDays(1))
        assertEquals(null, picker.customTo.value)
        waitUntil { picker.enableConfirm.value == false }

        // Without a session the stand-in refuses the history, and the page shows its error.
        val viewModel = GlobalContext.get().get<TransactionHistoryViewModel>()
        var error: Throwable? = null
        viewModel.showErrorDialog.observeForever { error = it }
        waitUntil { error != null }
        assertNotNull(error)
    }
}
