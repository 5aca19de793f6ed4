/*
 * Publishes the ISO code of the current user's active currency as a state flow. initialize starts
 * collecting user statuses in the given scope. Each status's currency id is matched against a
 * currency list that is fetched once per user and cached, and the ISO code of the match is
 * published. Callers can also set the value directly through notifyActiveCurrencyIso.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class AppCurrencyObserverImpl(
    private val observeUserStatusUseCase: UserStatusUseCase,
    private val getCurrenciesUseCase: GetCurrenciesUseCase,
    private val scope: CoroutineDispatcher2
) : AppCurrencyObserver {

    private var lastUserId: Long? = null
    private var userStatus: Currency? = null
    /**
     * Empty until a match is found. Setting the same ISO again emits nothing new.
     */
    private val activeCurrencyIso = MutableStateFlow("")

    override fun initialize() {
        scope.supportLaunch {
            observeUserStatusUseCase.execute()
                .collectLatest(::updateActiveCurrency)
        }
    }

    override fun notifyActiveCurrencyIso(iso: String) {
        activeCurrencyIso.value = iso
    }

    override fun observeActiveCurrencyIso(): Flow<String> {
        return activeCurrencyIso
    }

    private suspend fun updateActiveCurrency(processId: UserStatus?) {
        // Drop the cached currencies when the user changes
        if (lastUserId != processId?.id) {
            lastUserId = processId?.id
            userStatus = null
        }

        if (processId == null) {
            return
        }

        // A status without a currency id leaves the last published ISO unchanged.
        val activeCurrencyId = processId.currencyId ?: return

        val currency = runCatching {
            userStatus ?: getCurrenciesUseCase.execute().also {
                userStatus = it
            }
        }.getOrElse {
            // Rethrows cancellation so that collectLatest can stop this call when a newer status
            // arrives, rather than logging it as a failure.
            if (it is CancellationException) throw it
            Timber.e(it)
            return
        }

        val activeCurrency = currency.currencies.firstOrNull {
            it.id == activeCurrencyId
        }

        activeCurrency?.let {
            notifyActiveCurrencyIso(it.type.iso)
        }
    }

}
