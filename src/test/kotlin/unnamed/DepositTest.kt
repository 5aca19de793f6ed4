/*
 * Drives the deposit flow through the lobby's main menu sheet and through PaymentsTestHost,
 * against accounts seeded on backend.server. One openDeposit opens DepositFragment directly on the
 * host; the other sends DepositClicked to the main menu's view model and reads the deposit page it
 * opens. Both end in loaded, which waits until loading is over and a currency is selected. The
 * tests cover, in turn, personal data required before any methods, then promotions and the amount
 * page; a coin currency's coins, networks and minimum; a currency the server has dropped; and the
 * whole path from the lobby's toolbar through the provider's page to a credited balance.
 */
package unnamed

import com.pelvevan.app.App
import com.pelvevan.app.screens.casino.signInPlayer
import com.pelvevan.app.StandInBackend
import com.pelvevan.stubs.server.BackendStandIn.UserCurrency
import android.net.Uri
import android.os.LocaleList
import androidx.navigation.NavDestination.Companion.hasRoute
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.getViewModel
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

/**
 * The deposit page as App wires it against the stand-in backend: the main menu's deposit button and
 * the lobby's open it in the main menu sheet, which leads on to the amount and provider pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DepositTest {
    /**
     * Supplies backend.server, whose users and currencies the tests seed and change.
     */
    @get:Rule
    val backend = StandInBackend()

    /**
     * Opens the page without the lobby; the waitUntil used here comes from PaymentsTestHost's
     * companion.
     */
    private fun PaymentsTestHost.openDeposit(): DepositViewModel = open(DepositFragment()).viewModel.loaded()

    /** The main menu's deposit button opens the deposit page in the sheet. */
    private fun MainMenuBottomSheet.openDeposit(): DepositViewModel {
        // Sends the click through the main menu page's view model, as a tap on its button would.
        page<MainMenuMainFragment>().getViewModel<MainMenuMainViewModel>().onAction(MainMenuAction.DepositClicked)
        return page<DepositFragment>().viewModel.loaded()
    }

    /**
     * also returns the view model itself once the wait ends, so every caller reads state that has
     * finished loading.
     */
    private fun DepositViewModel.loaded() = also { vm -> waitUntil { !vm.state().value.isLoading && vm.state().value.selectedCurrency != null } }

    @Test
    fun personalDataFirstThenTheMethodsPromotionsAndTheChosenMethodsAmountScreen() {
        signInPlayer(backend.server)
        val sheet = startLobby().mainMenuSheet(openMenu = true)
        var viewModel = sheet.openDeposit()
        // The freshly signed-in player has no personal data yet, so the page asks for it instead
        // of showing the payment methods.
        assertTrue(viewModel.state().value.showAdditionalPlayerInfoFields)
        assertFalse(viewModel.state().value.showPaymentSelectionView)

        viewModel.onAction(DepositAction.FirstNameChanged("Ana"))
        viewModel.onAction(DepositAction.LastNameChanged("Diaz"))
        viewModel.onAction(DepositAction.PersonalCodeChanged("1710034065"))
        viewModel.onAction(DepositAction.DateOfBirthChanged("1990-01-01"))
        viewModel.onAction(DepositAction.PhoneNumberChanged("912345678"))
        // Clearing the last name sets its required message and disables submit; typing it back
        // re-enables submit before the form is sent.
        viewModel.onAction(DepositAction.LastNameChanged(""))
        assertEquals(FieldValidationResult.Invalid("last_name_required"), viewModel.state().value.lastNameValidationState)
        assertFalse(viewModel.state().value.isSubmitEnabled)
        viewModel.onAction(DepositAction.LastNameChanged("Diaz"))
        assertTrue(viewModel.state().value.isSubmitEnabled)
        viewModel.onAction(DepositAction.Submit)
        waitUntil { !viewModel.state().value.isLoading }

        // Opened again, the page offers the methods.
        val filledIn = sheet.page<DepositFragment>()
        // Goes back and waits until the filled-in page is no longer resumed, so the next
        // openDeposit reads the newly opened page.
        sheet.navigator.back()
        waitUntil { !filledIn.isResumed }
        viewModel = sheet.openDeposit()
        val state = viewModel.state().value
        assertFalse(state.showAdditionalPlayerInfoFields)
        assertTrue(state.showPaymentSelectionView)
        assertEquals(listOf("Card"), state.onlinePaymentMethods.map { it.name })
        assertEquals(listOf("Bank transfer"), state.bankTransferPaymentMethods.map { it.name })
        // Two promotions are offered before opting in; after OptIn(2) only the one with id 2
        // remains.
        assertEquals(2, state.depositPromotions.size)

        viewModel.onAction(DepositAction.OptIn(2))
        waitUntil { viewModel.state().value.depositPromotions.map { it.id } == listOf(2L) }

        // The chosen method travels to the amount page as its navigation arguments, read back
        // through DepositEnterAmountFragmentArgs.
        viewModel.onAction(DepositAction.PaymentMethodClicked(state.onlinePaymentMethods.single()))
        val amountPage = sheet.page<DepositEnterAmountFragment>()
        assertEquals(state.onlinePaymentMethods.single(), DepositEnterAmountFragmentArgs.fromBundle(amountPage.requireArguments()).args)
    }

    @Test
    fun aCoinCurrencyOffersCoinsAndNetworksAndRefusesAnAmountBelowTheMinimum() {
        // The only currency is USDT, so the page opens on the coin path with coins and networks
        // instead of card methods.
        val host = PaymentsTestHost.signedIn(backend, UserCurrency(9, "USDT", BigDecimal("12.5")))
        val viewModel = host.openDeposit()
        // The network is chosen after the coins load, so this wait comes before any state is read.
        waitUntil { viewModel.state().value.selectedCryptoNetwork != null }
        val state = viewModel.state().value
        assertEquals(listOf("USDT", "BTC"), state.coins.map { it.coin })
        assertEquals("USDT_TRC20", state.selectedCryptoNetwork?.assetId)
        assertEquals(BigDecimal(20), state.cryptoPaymentMethod?.minDeposit)

        // coins[1] is BTC; selecting it switches the chosen network to BTC.
        viewModel.onAction(DepositAction.CoinSelected(state.coins[1]))
        waitUntil { viewModel.state().value.selectedCryptoNetwork?.assetId == "BTC" }
        // An amount of 5 is refused as below the minimum, while 120 is valid and gives a coin
        // amount written with eight decimals.
        viewModel.onAction(DepositAction.AmountChanged("5"))
        assertEquals(FieldValidationResult.Invalid("crypto_deposit_amount_below_min"), viewModel.state().value.cryptoAmountValidationState)
        viewModel.onAction(DepositAction.AmountChanged("120"))
        assertEquals("0.00200000", viewModel.state().value.cryptoAmount)
        assertEquals(FieldValidationResult.Valid, viewModel.state().value.cryptoAmountValidationState)
    }

    @Test
    fun aCurrencyTheServerNoLongerHoldsShowsAnErrorAndLeavesThePageUsable() {
        val clp = UserCurrency(7, "CLP", BigDecimal("1500"))
        val viewModel = PaymentsTestHost.signedIn(backend, clp, UserCurrency(9, "USDT", BigDecimal("12.5"))).openDeposit()
        // USDT is taken from the loaded currencies before the server stops holding it.
        val usdt = viewModel.state().value.availableCurrencies!!.currencies.single { it.id == 9L }
        // The server now holds only CLP for player, so selecting USDT asks for a currency it no
        // longer has.
        backend.server.setCurrencies(backend.server.users.getValue("player").id, listOf(clp))
        viewModel.onAction(DepositAction.CurrencySelected(usdt))
        // The error must be set, and loading must also end, so the page is not left stuck.
        waitUntil { viewModel.state().value.error != null }
        waitUntil { !viewModel.state().value.isLoading }
    }

    @Test
    fun theLobbysDepositButtonOpensTheMethodsWhoseAmountPageOpensTheProviderPageThatCreditsTheBalance() {
        val koin = GlobalContext.get()
        // Personal data is stored up front through the use case, so the deposit page can go
        // straight to its methods.
        signIn(backend.server)
        runBlocking { koin.get<UpdatePersonalInfoUseCase>().execute(PersonalInfo("Ana", "Diaz", "1710034065", "1990-01-01", "912345678")) }
        koin.get<AuthStatusNotifier>().setAuthorized()
        val lobby = startLobby()
        // The toolbar's deposit action opens the sheet on the deposit page, so mainMenuSheet is
        // called without opening the menu.
        lobby.viewModel.onToolBarAction(ToolBarAction.Deposit)
        val sheet = lobby.mainMenuSheet()
        val methods = sheet.page<DepositFragment>().viewModel
        val card = awaitValue { methods.state().value.onlinePaymentMethods.firstOrNull() }
        methods.onAction(DepositAction.PaymentMethodClicked(card))

        val amountPage = sheet.page<DepositEnterAmountFragment>()
        // Finds the amount page's view model by scanning the fragment's ViewModelStore; single
        // throws unless exactly one has that type.
        val viewModel = amountPage.viewModelStore.let { store -> store.keys().map { store[it] } }
            .filterIsInstance<DepositEnterAmountViewModel>().single()
        awaitValue { viewModel.state().value.selectedCurrency }
        // A single key of 5 falls below the minimum of 10; the next key, 0, pressed with 5 as its
        // second argument, gives an amount that passes.
        viewModel.onAction(DepositEnterAmountEvent.Key("5", null))
        assertEquals(ValidationResult.Failure(ValidationError.LessThanMin(BigDecimal("10"))), viewModel.state().value.amountValidation)
        viewModel.onAction(DepositEnterAmountEvent.Key("0", "5"))
        assertEquals(ValidationResult.Success, viewModel.state().value.amountValidation)
        // Starting the deposit moves the sheet to the web view page that loads the provider's
        // address.
        viewModel.onAction(DepositEnterAmountEvent.Deposit(LocaleList.forLanguageTags("en")))

        val webPage = sheet.page<DepositWebViewFragment>()
        // Waits until the web view's shadow records a loaded URL.
        val providerPage = awaitValue { shadowOf(webPage.binding.webView).lastLoadedUrl }
        assertTrue(providerPage.startsWith(backend.server.baseUrl + "cashier/provider/"))

        // The player pays on the provider's page, which sends the browser to the app's return address.
        val pay = URL("$providerPage/pay").openConnection() as HttpURLConnection
        // With redirects off, the 302 and its Location header can be read instead of being
        // followed.
        pay.instanceFollowRedirects = false
        assertEquals(302, pay.responseCode)
        val returnAddress = pay.getHeaderField("Location")
        assertTrue(returnAddress.startsWith(AppConfig.depositProviderReturnUrlSuccess))
        // Passes the return address to the page's URL override hook as the WebView would; true
        // means the page handled it itself.
        assertTrue(webPage.handleShouldOverrideUrlLoading(Uri.parse(returnAddress)))

        // The provider's page closes back to the amount page, which sees the deposit confirmed.
        awaitValue { viewModel.state().value.event as? DepositStatusEvent.Confirmed }
        // Back on the DepositEnterAmount destination once the deposit is confirmed.
        awaitValue { sheet.navController?.currentBackStackEntry?.destination?.takeIf { it.hasRoute<DepositEnterAmount>() } }
        // The stand-in tells the app that the money moved (player_changed): the lobby's balance shows the deposit.
        waitUntil { (lobby.viewModel.playableBalanceState().value as? BalanceState.Loaded)?.selectedBalance?.currencyItem?.balance == BigDecimal("1050") }
    }
}
