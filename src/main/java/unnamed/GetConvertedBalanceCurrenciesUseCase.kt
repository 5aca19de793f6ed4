/*
 * Reads the user's balances converted into the currency with the given id
 * (restapi/v1/user/currency_converted_balances).
 */
package unnamed

class GetConvertedBalanceCurrenciesUseCase(private val chatClient: ChatClient) {
    suspend fun execute(currencyId: Long): CurrencyConvertedBalances = chatClient.getCurrencyConvertedBalances(currencyId)
}
