package unnamed

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.await
import com.pelvevan.app.click
import com.pelvevan.app.clickableNode
import com.pelvevan.app.textNode
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalAction
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalFragment
import com.pelvevan.stubs.server.BackendStandIn.UserCurrency
import com.pelvevan.stubs.server.sentWithdrawalCode
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PaymentsTestHost.Companion.waitUntil

/** The main menu's withdrawal page as App wires it against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WithdrawalTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun aWithdrawalConfirmedWithTheSentCodeLeavesTheBalanceWhileAWrongCodeIsRefused() {
        val host = PaymentsTestHost.signedIn(backend, UserCurrency(7, "CLP", BigDecimal("1500")))
        val viewModel = host.open(WithdrawalFragment()).viewModel
        // Input starts only after both the selected payment method and the active currency have
        // loaded.
        waitUntil { viewModel.state().value.selectedPaymentMethod != null && viewModel.state().value.activeCurrency != null }

        viewModel.onAction(WithdrawalAction.BankAccount("12345678"))
        viewModel.onAction(WithdrawalAction.AccountType("checking"))
        viewModel.onAction(WithdrawalAction.Amount("5"))
        // An amount of 5 is below the minimum of 10, so validation fails with LessThanMin(10).
        assertEquals(ValidationResult.Failure(ValidationError.LessThanMin(BigDecimal("10"))), viewModel.state().value.amountValidation)
        viewModel.onAction(WithdrawalAction.Amount("200"))
        assertTrue(viewModel.state().value.isWithdrawButtonEnabled)
        viewModel.onAction(WithdrawalAction.Submit)
        waitUntil { viewModel.state().value.withdrawalStep == WithdrawalStep.Confirm }

        // "000000" is not the sent code, so confirming must fail with a pin validation failure.
        viewModel.onAction(WithdrawalAction.PinCode("000000"))
        viewModel.onAction(WithdrawalAction.Confirm)
        waitUntil { viewModel.state().value.pinCodeValidation is ValidationResult.Failure }

        // The `!!` fails the test if the server sent no code for "player".
        viewModel.onAction(WithdrawalAction.PinCode(backend.server.sentWithdrawalCode("player")!!))
        viewModel.onAction(WithdrawalAction.Confirm)
        val balances = GlobalContext.get().get<BalanceRepository>()
        // The balance comes from the Koin-provided BalanceRepository. `runBlocking` reads its
        // flow's first value inside waitUntil's plain lambda. 1500 − 200 = 1300 shows the
        // withdrawal was deducted.
        waitUntil { runBlocking { balances.observeBalances().first() }?.realMoney == BigDecimal("1300") }
        assertEquals(WithdrawalStep.Details, viewModel.state().value.withdrawalStep)
        // The booked withdrawal is listed as an open request when the page is opened again.
        val reopened = host.open(WithdrawalFragment()).viewModel
        waitUntil { reopened.state().value.requests.isNotEmpty() }
        assertEquals("200 CLP", reopened.state().value.requests.single().amount)
    }

    @Test
    fun twoRequestsAreListedOnThePageAndADrawnCancelGivesOnesAmountBack() {
        // Hosted in the lobby, whose popovers the page's success messages use and whose toolbar shows the balance.
        val host = PaymentsTestHost.signedIn(backend, UserCurrency(7, "CLP", BigDecimal("1500")), activityClass = LobbyActivity::class.java)
        val page = host.open(WithdrawalFragment())
        val viewModel = page.viewModel
        waitUntil { viewModel.state().value.selectedPaymentMethod != null && viewModel.state().value.activeCurrency != null }
        // Each round books one request. Waiting for `requests.size == index + 1` keeps the second
        // submission until the first is listed. After both rounds, 500 is booked.
        listOf("300", "200").forEachIndexed { index, amount ->
            viewModel.onAction(WithdrawalAction.BankAccount("12345678"))
            viewModel.onAction(WithdrawalAction.AccountType("savings"))
            viewModel.onAction(WithdrawalAction.Amount(amount))
            viewModel.onAction(WithdrawalAction.Submit)
            waitUntil { viewModel.state().value.withdrawalStep == WithdrawalStep.Confirm }
            viewModel.onAction(WithdrawalAction.PinCode(backend.server.sentWithdrawalCode("player")!!))
            viewModel.onAction(WithdrawalAction.Confirm)
            waitUntil { viewModel.state().value.requests.size == index + 1 && viewModel.state().value.withdrawalStep == WithdrawalStep.Details }
        }
        await { textNode(page.requireView(), "200 CLP") }
        await { textNode(page.requireView(), "300 CLP") }

        // The first clickable "cancel" node may belong to either request, so the test reads back
        // which amount is kept.
        await { clickableNode(page.requireView(), "cancel") }.click()
        waitUntil { viewModel.state().value.requests.size == 1 }
        // The listed amount has the form "<number> <ISO>", so "300 CLP" gives 300.
        val kept = BigDecimal(viewModel.state().value.requests.single().amount.substringBefore(' '))
        val lobby = host.requireActivity() as LobbyActivity
        // If the 200 request was cancelled, then kept = 300 and the lobby balance must read 1500 −
        // 300 = 1200.
        waitUntil { (lobby.viewModel.playableBalanceState().value as? BalanceState.Loaded)?.selectedBalance?.currencyItem?.balance == BigDecimal("1500") - kept }
        await { textNode(page.requireView(), "$kept CLP") }
    }
}
