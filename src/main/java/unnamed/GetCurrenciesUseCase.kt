/*
 * Reads the signed-in user's currency list from the server.
 */
package unnamed

class GetCurrenciesUseCase(private val balanceRepository: BalanceRepository) {
    suspend fun execute(): Currency = balanceRepository.getCurrencies()
}
