/*
 * Opens the balance overview page from the lobby's main menu and checks what its view model
 * exposes. openOverview registers a user with the given currencies on backend.server, logs in
 * through AuthRepository, marks the session authorized, opens the menu sheet and taps the account
 * balance item, then waits for a selected currency before returning. The first test checks the
 * total and the fiat/crypto split, and that choosing a currency reaches LobbyViewModel's toolbar
 * balance. The second hides zero balances and masks the balance, then reads both flags back from
 * UserRepository's stored preferences.
 */
package unnamed

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.lobby.LobbyViewModel
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.stubs.server.BackendStandIn.UserCurrency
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

/**
 * The main menu's balance overview page as its item opens it in the lobby, against the stand-in
 * backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BalanceOverviewTest {
    /**
     * Supplies backend.server, which every test seeds before the lobby starts.
     */
    @get:Rule
    val backend = StandInBackend()

    private fun openOverview(vararg currencies: UserCurrency): BalanceOverviewViewModel {
        val userId = backend.server.registerUser("player", "secret")
        backend.server.setCurrencies(userId, currencies.toList())
        // Login and setAuthorized both run before startLobby, so the lobby opens with a session.
        runBlocking { GlobalContext.get().get<AuthRepository>().login(LoginData("player", "secret")) }
        GlobalContext.get().get<AuthStatusNotifier>().setAuthorized()
        val sheet = startLobby().mainMenuSheet(openMenu = true)
        sheet.tap(MainMenuButton.ACCOUNT_BALANCE)
        // A non-null selectedCurrency is the sign waited for that the first load has finished;
        // every assertion after it depends on that.
        return sheet.page<BalanceOverviewFragment>().viewModel.also { vm -> waitUntil { vm.priceInfo().value.selectedCurrency != null } }
    }

    @Test
    fun overviewListsTheCurrenciesAndAChosenOneBecomesTheToolbars() {
        val viewModel = openOverview(UserCurrency(7, "CLP", BigDecimal("1500")), UserCurrency(9, "USDT", BigDecimal("12.5")))
        val info = viewModel.priceInfo().value
        // The total follows the selected currency: with CLP selected it is 1500, not 1500 + 12.5;
        // after choosing USDT (id 9) it becomes 12.5.
        assertEquals(BigDecimal("1500"), info.totalRealBalance)
        // CLP (id 7) lands among the fiat currencies and USDT (id 9) among the crypto ones.
        assertEquals(listOf(7L), info.fiatCurrencies.map { it.id })
        assertEquals(listOf(9L), info.cryptoCurrencies.map { it.id })

        viewModel.onAction(BalanceOverviewViewModel.Action.SelectCurrency(info.cryptoCurrencies.single()))
        waitUntil { viewModel.priceInfo().value.selectedCurrency?.id == 9L }
        assertEquals(BigDecimal("12.5"), viewModel.priceInfo().value.totalRealBalance)
        // The toolbar state is read from the Koin LobbyViewModel; the wait ends only once its
        // loaded balance shows currency 9.
        val toolbar = GlobalContext.get().get<LobbyViewModel>().playableBalanceState()
        waitUntil { (toolbar.value as? BalanceState.Loaded)?.selectedBalance?.currencyItem?.id == 9L }
    }

    @Test
    fun hidingZeroBalancesLeavesEmptyCurrenciesOutAndMaskingIsSaved() {
        // Both balances are zero, so once zero balances are hidden nothing is left and
        // showNoCurrenciesFound must be set.
        val viewModel = openOverview(UserCurrency(7, "CLP", BigDecimal.ZERO), UserCurrency(9, "USDT", BigDecimal.ZERO))

        viewModel.onAction(BalanceOverviewViewModel.Action.HideZeroBalance(true))
        waitUntil { viewModel.priceInfo().value.hideZeroBalance }
        assertTrue(viewModel.priceInfo().value.showNoCurrenciesFound)

        viewModel.onAction(BalanceOverviewViewModel.Action.MaskBalance(true))
        waitUntil { viewModel.priceInfo().value.maskBalance }
        // Only the first emission of the stored preferences is compared, so both flags must
        // already be saved by the time the masked state is seen.
        assertEquals(
            BalanceOverviewPreferences(hideZeroBalance = true, maskBalance = true),
            runBlocking { GlobalContext.get().get<UserRepository>().observeBalanceOverviewPreferences().first() },
        )
    }
}
