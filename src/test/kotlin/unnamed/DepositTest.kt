package unnamed

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.stubs.server.BackendStandIn.UserCurrency
import android.net.Uri
import android.os.LocaleList
import androidx.core.os.bundleOf
import com.pelvevan.domain.models.deposit.DepositRequestId
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PaymentsTestHost.Companion.waitUntil

/** The main menu's deposit page as App wires it against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DepositTest {
    @get:Rule
    val backend = StandInBackend()

    private fun PaymentsTestHost.openDeposit(): DepositViewModel =
        open(DepositFragment()).viewModel.also { vm -> waitUntil { !vm.state().value.isLoading && vm.state().value.selectedCurrency != null } }

    @Test
    fun personalDataFirstThenTheMethodsPromotionsAndTheChosenMethodsAmountScreen() {
        val host = PaymentsTestHost.signedIn(backend, UserCurrency(7, "CLP", BigDecimal("1500")))
        var viewModel = host.openDeposit()
        assertTrue(viewModel.state().value.showAdditionalPlayerInfoFields)
        assertFalse(viewModel.state().value.showPaymentSelectionView)

        viewModel.onAction(DepositAction.FirstNameChanged("Ana"))
        viewModel.onAction(DepositAction.LastNameChanged("Diaz"))
        viewModel.onAction(DepositAction.PersonalCodeChanged("1710034065"))
        viewModel.onAction(DepositAction.DateOfBirthChanged("1990-01-01"))
        viewModel.onAction(DepositAction.PhoneNumberChanged("912345678"))
        viewModel.onAction(DepositAction.LastNameChanged(""))
        assertEquals(FieldValidationResult.Invalid("last_name_required"), viewModel.state().value.lastNameValidationState)
        assertFalse(viewModel.state().value.isSubmitEnabled)
        viewModel.onAction(DepositAction.LastNameChanged("Diaz"))
        assertTrue(viewModel.state().value.isSubmitEnabled)
        viewModel.onAction(DepositAction.Submit)
        waitUntil { !viewModel.state().value.isLoading }

        viewModel = host.openDeposit()
        val state = viewModel.state().value
        assertFalse(state.showAdditionalPlayerInfoFields)
        assertTrue(state.showPaymentSelectionView)
        assertEquals(listOf("Card"), state.onlinePaymentMethods.map { it.name })
        assertEquals(listOf("Bank transfer"), state.bankTransferPaymentMethods.map { it.name })
        assertEquals(2, state.depositPromotions.size)

        viewModel.onAction(DepositAction.OptIn(2))
        waitUntil { viewModel.state().value.depositPromotions.map { it.id } == listOf(2L) }

        viewModel.onAction(DepositAction.PaymentMethodClicked(state.onlinePaymentMethods.single()))
        waitUntil { host.destinations.isNotEmpty() }
        assertEquals(PaymentMethodScreen(state.onlinePaymentMethods.single()), host.destinations.single())
    }

    @Test
    fun aCoinCurrencyOffersCoinsAndNetworksAndRefusesAnAmountBelowTheMinimum() {
        val host = PaymentsTestHost.signedIn(backend, UserCurrency(9, "USDT", BigDecimal("12.5")))
        val viewModel = host.openDeposit()
        waitUntil { viewModel.state().value.selectedCryptoNetwork != null }
        val state = viewModel.state().value
        assertEquals(listOf("USDT", "BTC"), state.coins.map { it.coin })
        assertEquals("USDT_TRC20", state.selectedCryptoNetwork?.assetId)
        assertEquals(BigDecimal(20), state.cryptoPaymentMethod?.minDeposit)

        viewModel.onAction(DepositAction.CoinSelected(state.coins[1]))
        waitUntil { viewModel.state().value.selectedCryptoNetwork?.assetId == "BTC" }
        viewModel.onAction(DepositAction.AmountChanged("5"))
        assertEquals(FieldValidationResult.Invalid("crypto_deposit_amount_below_min"), viewModel.state().value.cryptoAmountValidationState)
        viewModel.onAction(DepositAction.AmountChanged("120"))
        assertEquals("0.00200000", viewModel.state().value.cryptoAmount)
        assertEquals(FieldValidationResult.Valid, viewModel.state().value.cryptoAmountValidationState)
    }

    @Test
    fun anAmountWithinTheMethodsLimitsOpensTheProviderPageWhosePaymentCreditsTheBalance() {
        val host = PaymentsTestHost.signedIn(backend, UserCurrency(7, "CLP", BigDecimal("1500")))
        val koin = GlobalContext.get()
        val card = runBlocking { koin.get<GetDepositPaymentMethodsUseCase>().execute() }.first { it.name == "Card" }
        val amountPage = host.open(DepositEnterAmountFragment().apply { arguments = DepositEnterAmountFragmentArgs(card).toBundle() })
        val viewModel = amountPage.viewModelStore.let { store -> store.keys().map { store[it] } }
            .filterIsInstance<DepositEnterAmountViewModel>().single()
        waitUntil { viewModel.state().value.selectedCurrency != null }

        viewModel.onAction(DepositEnterAmountEvent.Key("5", null))
        assertEquals(ValidationResult.Failure(ValidationError.LessThanMin(BigDecimal("10"))), viewModel.state().value.amountValidation)
        viewModel.onAction(DepositEnterAmountEvent.Key("0", "5"))
        assertEquals(ValidationResult.Success, viewModel.state().value.amountValidation)
        viewModel.onAction(DepositEnterAmountEvent.Deposit(LocaleList.forLanguageTags("en")))
        waitUntil { host.destinations.isNotEmpty() }

        val destination = host.destinations.single() as BankDepositScreen
        val webPage = host.open(
            DepositWebViewFragment().apply {
                arguments = bundleOf(
                    DepositWebViewFragment.ARG_BANK_ID to destination.bankId,
                    DepositWebViewFragment.ARG_DEPOSIT_REQUEST_ID to DepositRequestId(destination.depositRequestId),
                    DepositWebViewFragment.ARG_DEPOSIT_SOURCE to destination.depositSource,
                )
            },
        )
        val providerPage = backend.server.baseUrl + "cashier/provider/" + destination.depositRequestId
        waitUntil { shadowOf(webPage.binding.webView).lastLoadedUrl != null }
        assertEquals(providerPage, shadowOf(webPage.binding.webView).lastLoadedUrl)

        // The player pays on the provider's page, which sends the browser to the app's return address.
        val pay = URL("$providerPage/pay").openConnection() as HttpURLConnection
        pay.instanceFollowRedirects = false
        assertEquals(302, pay.responseCode)
        val returnAddress = pay.getHeaderField("Location")
        assertTrue(returnAddress.startsWith(AppConfig.depositProviderReturnUrlSuccess))
        assertTrue(webPage.handleShouldOverrideUrlLoading(Uri.parse(returnAddress)))

        waitUntil { viewModel.state().value.event != null }
        assertTrue(viewModel.state().value.event is DepositStatusEvent.Confirmed)
        assertEquals(1, host.closed)
        runBlocking { koin.get<BalanceRepository>().updateBalances() }
        assertEquals(BigDecimal("1550"), runBlocking { koin.get<BalanceRepository>().observeBalances().first() }?.realMoney)
    }
}
