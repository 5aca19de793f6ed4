/*
 * BalanceRepository on ChatClient. The balance is kept in memory; a collector that starts while
 * none has been read yet triggers the first read, and a failed read is logged and leaves the
 * value as it was. Currencies are read from the server on every call (ObserveBalancesUseCase
 * caches them).
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class BalanceRepositoryImpl(
    private val chatClient: ChatClient,
) : BalanceRepository {

    private val balances = MutableStateFlow<BalanceEntry?>(null)

    override fun observeBalances(): Flow<BalanceEntry?> =
        balances.onStart {
            if (balances.value == null) {
                runCatching { updateBalances() }.onFailure {
                    if (it is CancellationException) throw it
                    Timber.e(it)
                }
            }
        }

    override suspend fun updateBalances() {
        balances.value = chatClient.getBalances().toDomainModel()
    }

    override suspend fun getCurrencies(): Currency = chatClient.getCurrencies().toDomainModel()
}
