/*
 * Turns each non-null balance emission into a BalanceState, starting with Empty, by combining the
 * entry with the cached user status and that user's currency list. Currencies are fetched under a
 * mutex and cached together with the user id and a version counter. clearCurrenciesCache bumps the
 * version, so fetches already in flight discard their result. Any exception other than
 * cancellation, and any missing user, currency id or matching currency, becomes Failed.
 */
package unnamed

import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ObserveBalancesUseCase(
    private val balanceRepository: BalanceRepository,
    private val getCurrenciesUseCase: GetCurrenciesUseCase,
    private val getCachedUserStatusUseCase: GetCachedUserStatusUseCase,
) {

    /**
     * Volatile so the lock-free read in getCurrencies sees the latest entry written under the
     * mutex.
     */
    @Volatile
    private var cachedCurrencies: CachedCurrencies? = null
    private val currenciesMutex = Mutex()
    private val version = AtomicLong()

    fun clearCurrenciesCache() {
        // The version is bumped before nulling, so a fetch that started earlier fails its version
        // check and cannot store its result.
        version.incrementAndGet()
        cachedCurrencies = null
    }

    private data class CachedCurrencies(
        val userId: Long,
        val version: Long,
        val currencies: Currency,
    )

    fun execute(
        balanceType: BalanceType = BalanceType.RealMoney,
    ): Flow<BalanceState> {
        return balanceRepository.observeBalances()
            .filterNotNull()
            .map { balanceEntry ->
                runCatching {
                    val userStatus = getCachedUserStatusUseCase.execute() ?: return@runCatching null
                    // The entry's own currency id wins over the user's default; for example, an
                    // entry id of null and a user id of 5 gives 5.
                    val defaultCurrencyId = balanceEntry.currencyId ?: userStatus.currencyId ?: return@runCatching null

                    // Null here means the cache was cleared or the user changed during the fetch,
                    // so this emission reports Empty rather than Failed.
                    val currency = getCurrencies(userStatus.id) ?: return@runCatching BalanceState.Empty

                    val currencyItem = currency.currencies.find { it.id == defaultCurrencyId } ?: return@runCatching null

                    val balance = balanceEntry.getBalanceByType(balanceType)
                    val selectedCurrencyItem = currencyItem.copy(balance = balance, isSelected = true)
                    val currencyWithBalances = currency.getCurrenciesWithSelectedBalance(
                        currencyItem.id,
                        balance,
                    )

                    BalanceState.Loaded(
                        SelectedBalance(
                            balanceEntry = balanceEntry,
                            currencyItem = selectedCurrencyItem,
                            currencyWithBalances = currencyWithBalances,
                            selectedBalanceType = balanceType,
                        ),
                    )
                }.getOrElse { throwable ->
                    if (throwable is CancellationException) throw throwable
                    // Cancellation is rethrown above so collection stops normally; every other
                    // exception ends here, and the trailing elvis maps the null early returns to
                    // Failed as well.
                    BalanceState.Failed
                } ?: BalanceState.Failed
            }
            .onStart {
                // Emitted before the repository produces anything, so collectors always start with
                // a state.
                emit(BalanceState.Empty)
            }
    }

    // The cache is only used or filled while both the cache version and the current user are unchanged.
    private suspend fun getCurrencies(userId: Long): Currency? {
        val observedVersion = version.get()
        cachedCurrencies
            ?.takeIf { it.userId == userId && it.version == observedVersion }
            ?.let { return it.currencies }

        return currenciesMutex.withLock {
            // Rechecked after taking the lock because another caller may have cleared the cache or
            // switched users while this one waited.
            if (version.get() != observedVersion || getCachedUserStatusUseCase.execute()?.id != userId) return@withLock null
            cachedCurrencies
                ?.takeIf { it.userId == userId && it.version == observedVersion }
                ?.let { return@withLock it.currencies }

            val currencies = getCurrenciesUseCase.execute()
            // Checked again because the fetch can suspend; a version bump or user change during it
            // returns null and leaves the cache as it was.
            if (version.get() != observedVersion || getCachedUserStatusUseCase.execute()?.id != userId) return@withLock null
            cachedCurrencies = CachedCurrencies(userId, observedVersion, currencies)
            currencies
        }
    }

    private fun Currency.getCurrenciesWithSelectedBalance(id: Long, balance: BigDecimal): Currency {
        return copy(
            currencies = currencies.map { currencyItem ->
                if (currencyItem.id == id) {
                    // Only the item matching id gets the balance and is selected; all others are
                    // deselected but keep their own balances.
                    currencyItem.copy(balance = balance, isSelected = true)
                } else {
                    currencyItem.copy(isSelected = false)
                }
            },
        )
    }
}
