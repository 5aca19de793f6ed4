/*
 * Reshapes a loaded balance for another balance type: the selected currency, and the same
 * currency in the list, get the entry's amount for that type, and the type is recorded. The lobby
 * applies it when the page on screen changes.
 */
package unnamed

class ApplyBalanceByTypeUseCase {
    fun execute(loaded: BalanceState.Loaded, balanceType: BalanceType): BalanceState.Loaded {
        val selected = loaded.selectedBalance
        val balance = selected.balanceEntry.getBalanceByType(balanceType)
        return BalanceState.Loaded(
            selected.copy(
                currencyItem = selected.currencyItem.copy(balance = balance),
                currencyWithBalances = selected.currencyWithBalances.copy(
                    currencies = selected.currencyWithBalances.currencies.map { currencyItem ->
                        if (currencyItem.id == selected.currencyItem.id) currencyItem.copy(balance = balance) else currencyItem
                    },
                ),
                selectedBalanceType = balanceType,
            ),
        )
    }
}
