package unnamed

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankAccountAction
import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankAccountFragment
import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankArguments
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalFragment
import com.pelvevan.domain.models.Bank
import com.pelvevan.domain.models.PixBankForm
import androidx.core.os.bundleOf
import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.communication.DepositJsInterface
import com.pelvevan.domain.models.deposit.DepositRequestId
import com.pelvevan.domain.models.deposit.DepositSource
import com.pelvevan.stubs.server.BackendStandIn.UserCurrency
import com.pelvevan.stubs.server.PixBank
import com.pelvevan.stubs.server.setPixBanks
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PaymentsTestHost.Companion.waitUntil

/** The add-bank-account (PIX) form as App wires it against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AddBankAccountTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun anAccountMatchingTheBanksPatternsIsSavedAndThenOfferedForWithdrawal() {
        // The user is signed in with 1500 CLP under currency id 7 before any page is opened.
        val host = PaymentsTestHost.signedIn(backend, UserCurrency(7, "CLP", BigDecimal("1500")))
        // The account pattern allows 6 to 12 digits and the branch pattern exactly 4.
        val bank = Bank("001", "Banco Uno", "\\d{6,12}", "\\d{4}", "0000")
        val page = host.open(
            AddBankAccountFragment().apply {
                arguments = AddBankAccountFragmentArgs(AddBankArguments(PixBankForm(banks = listOf(bank)))).toBundle()
            },
        )
        val viewModel = page.viewModel

        viewModel.onAction(AddBankAccountAction.SelectBank(bank))
        viewModel.onAction(AddBankAccountAction.ChangeBankBranch("0000"))
        viewModel.onAction(AddBankAccountAction.ChangeAccountNumber("12345678"))
        // Branch "0000" matches the four-digit pattern yet is expected to be invalid, and with it
        // the create button stays off.
        assertEquals(FieldValidationResult.Invalid("invalid_bank_branch"), viewModel.state().value.bankBranchValidationResult)
        assertFalse(viewModel.state().value.isCreateButtonEnabled)
        viewModel.onAction(AddBankAccountAction.ChangeBankBranch("1234"))
        // Branch "1234" together with the eight-digit account "12345678" enables the button.
        assertTrue(viewModel.state().value.isCreateButtonEnabled)

        viewModel.onAction(AddBankAccountAction.Create)
        waitUntil { viewModel.showSuccessPopover().value }
        viewModel.onAction(AddBankAccountAction.CloseSuccessPopover)
        // Closing the popover is expected to close the page exactly once.
        waitUntil { host.closed == 1 }

        val withdrawal = host.open(WithdrawalFragment()).viewModel
        waitUntil { withdrawal.state().value.paymentMethods.isNotEmpty() }
        // The withdrawal page is expected to preselect the saved bank, by code "001", with the
        // account number just entered.
        assertEquals("001", withdrawal.state().value.selectedPaymentMethod?.name)
        assertEquals("12345678", withdrawal.state().value.bankAccount)
    }

    @Test
    fun theDepositPagesAddBankAccountMessageOpensTheCashiersFormWithItsBanks() {
        // The backend lists two banks, and the form is later expected to show both, in this order.
        backend.server.setPixBanks(
            listOf(PixBank("001", "Banco Uno", "\\d{6,12}", "\\d{4}", "0000"), PixBank("237", "Banco Dos", "\\d{8}", "\\d{4}", "0000")),
        )
        val host = PaymentsTestHost.signedIn(backend, UserCurrency(7, "CLP", BigDecimal("1500")))
        val deposits = GlobalContext.get().get<DepositRepository>()
        // The deposit request's guid is used both in the provider URL and in the JavaScript
        // message, so the form's arguments carry it.
        val guid = runBlocking { deposits.startDeposit(deposits.getDepositPaymentMethods().first(), BigDecimal(100), "en") }.depositRequestId.value
        val deposit = host.open(
            DepositWebViewFragment().apply {
                arguments = bundleOf(
                    DepositWebViewFragment.ARG_BANK_ID to "2", DepositWebViewFragment.ARG_DEPOSIT_REQUEST_ID to DepositRequestId(guid),
                    DepositWebViewFragment.ARG_DEPOSIT_SOURCE to DepositSource.Url(backend.server.baseUrl + "cashier/provider/$guid").encode(),
                )
            },
        )
        // The provider's page asks for the player's bank account through the page's interface.
        (shadowOf(deposit.binding.webView).getJavascriptInterface("IntegrationsAndroid") as DepositJsInterface)
            .jsEvent("""{"type":"addBankAccount","guid":"$guid"}""")
        waitUntil { host.destinations.isNotEmpty() }
        // Exactly one navigation is expected, and it carries the arguments that the form is opened
        // with below.
        val args = (host.destinations.single() as AddBankAccountDestination).args
        val form = host.open(AddBankAccountFragment().apply { arguments = AddBankAccountFragmentArgs(args).toBundle() }).viewModel
        assertEquals(listOf("Banco Uno", "Banco Dos"), form.state().value.bankForm?.banks?.map { it.name })

        // Index 1 is Banco Dos, whose account pattern is exactly 8 digits.
        form.onAction(AddBankAccountAction.SelectBank(args.bankForm.banks!![1]))
        form.onAction(AddBankAccountAction.ChangeBankBranch("1234"))
        // A valid branch without an account number leaves the button off.
        assertFalse(form.state().value.isCreateButtonEnabled)
        form.onAction(AddBankAccountAction.ChangeAccountNumber("87654321"))
        form.onAction(AddBankAccountAction.Create)
        waitUntil { form.showSuccessPopover().value }

        // A bank link for a deposit that is not the player's is refused, and the page says so.
        val unknown = host.open(AddBankAccountFragment().apply { arguments = AddBankAccountFragmentArgs(args.copy(guid = "guid-1")).toBundle() }).viewModel
        // Same bank, branch and account as the accepted case, so only the changed guid "guid-1"
        // can explain the refusal.
        unknown.onAction(AddBankAccountAction.SelectBank(args.bankForm.banks!![1]))
        unknown.onAction(AddBankAccountAction.ChangeBankBranch("1234"))
        unknown.onAction(AddBankAccountAction.ChangeAccountNumber("87654321"))
        unknown.onAction(AddBankAccountAction.Create)
        // The refusal is reported as a toast, and no success popover appears.
        waitUntil { unknown.toast().value != null }
        assertFalse(unknown.showSuccessPopover().value)
    }
}
