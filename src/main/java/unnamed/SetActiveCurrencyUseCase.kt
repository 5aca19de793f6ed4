/*
 * Changes the user's active currency, then refreshes the user status from the remote source and
 * updates balances, in that order.
 */
package unnamed

import kotlinx.coroutines.flow.firstOrNull

class SetActiveCurrencyUseCase(
    private val repository: UserRepository,
    private val balanceRepository: BalanceRepository,
) {

    /**
     * Executes setting the active currency.
     *
     * @param currencyId The ID of the currency to set as active.
     */
    suspend fun execute(currencyId: Long) {
        repository.setActiveCurrency(currencyId)
        // Only the first emission is awaited, and its value is discarded. An empty flow just
        // yields null.
        repository.getUserStatus(FetchPolicy.REMOTE).firstOrNull()
        balanceRepository.updateBalances()
    }

}
