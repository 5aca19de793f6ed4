/*
 * Drives the balance overview of the main menu: it combines the balance flow (the selected
 * currency with the user's other currencies and their balances) with the saved display flags into
 * one PriceInfo. Opening the screen reads the balance again. Toggling a flag saves it, and the
 * saved value comes back through the preferences flow; choosing a currency makes it the active
 * one on the server, after which the balance flow (and the lobby's toolbar) show it.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

internal class BalanceOverviewViewModel(
    observeBalancesUseCase: ObserveBalancesUseCase,
    userRepository: UserRepository,
    private val setBalanceOverviewPreferencesUseCase: SetBalanceOverviewPreferencesUseCase,
    private val setActiveCurrencyUseCase: SetActiveCurrencyUseCase,
    private val balanceRepository: BalanceRepository,
    private val uiConfig: UiConfig,
) : BaseViewModel() {

    private val priceInfo = MutableStateFlow(PriceInfo())

    init {
        viewModelObserveFlow(
            combine(observeBalancesUseCase.execute(), userRepository.observeBalanceOverviewPreferences(), ::toPriceInfo),
        ) { priceInfo.value = it }
        viewModelLaunch { balanceRepository.updateBalances() }
    }

    fun priceInfo(): StateFlow<PriceInfo> = priceInfo.asStateFlow()

    fun onAction(action: Action) {
        when (action) {
            is Action.HideZeroBalance -> savePreferences(priceInfo.value.maskBalance, hideZeroBalance = action.hide)
            is Action.MaskBalance -> savePreferences(action.mask, hideZeroBalance = priceInfo.value.hideZeroBalance)
            // The active currency is not set again.
            is Action.SelectCurrency -> if (action.currency.id != priceInfo.value.selectedCurrency?.id) {
                viewModelLaunch(loading = ::setGlobalProgressVisibility) {
                    setActiveCurrencyUseCase.execute(action.currency.id)
                }
            }
        }
    }

    private fun savePreferences(maskBalance: Boolean, hideZeroBalance: Boolean) {
        viewModelLaunch {
            setBalanceOverviewPreferencesUseCase.execute(BalanceOverviewPreferences(hideZeroBalance, maskBalance))
        }
    }

    /**
     * Until a balance is loaded only the flags change. Bonus lists hold the selected currency's
     * bonus when it is not zero; with zero balances hidden, currencies holding nothing are left
     * out of the crypto and fiat lists.
     */
    private fun toPriceInfo(state: BalanceState, preferences: BalanceOverviewPreferences): PriceInfo {
        val flags = priceInfo.value.copy(hideZeroBalance = preferences.hideZeroBalance, maskBalance = preferences.maskBalance)
        val balance = (state as? BalanceState.Loaded)?.selectedBalance ?: return flags
        val selected = balance.currencyItem
        val entry = balance.balanceEntry
        val shown = balance.currencyWithBalances.currencies
            .filter { !preferences.hideZeroBalance || it.balance.signum() != 0 }
        return flags.copy(
            selectedCurrency = selected,
            totalRealBalance = entry.realMoney,
            casinoBonusBalances = listOf(PriceInfo.BonusBalance(selected, entry.casinoBonus)).filter { it.amount.signum() != 0 },
            sportsBonusBalances = listOf(PriceInfo.BonusBalance(selected, entry.sportsBonus)).filter { it.amount.signum() != 0 },
            showSportsBonusBalance = uiConfig.isSportsbookEnabled,
            cryptoCurrencies = shown.filter { it.isCrypto },
            fiatCurrencies = shown.filterNot { it.isCrypto },
        )
    }

    sealed interface Action {
        data class HideZeroBalance(val hide: Boolean) : Action

        data class MaskBalance(val mask: Boolean) : Action

        data class SelectCurrency(val currency: Currency.CurrencyItem) : Action
    }
}
