/*
 * Loads the player's casino bets of the last 30 days, a page at a time: the first page when the
 * screen opens, the next one when the list is scrolled near its end while there is one. A failed
 * load goes to the common error dialog.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CasinoBetsViewModel(
    private val betHistoryRepository: BetHistoryRepository,
    analyticsManager: AnalyticsManager,
    paymentConfig: PaymentConfig,
) : BaseViewModel() {

    data class State(
        val currencyPosition: CurrencyPosition,
        val bets: List<BetHistory.Entry> = emptyList(),
        val isLoading: Boolean = false,
        val loaded: Boolean = false,
    )

    private val stateFlow = MutableStateFlow(State(paymentConfig.currencyPosition))
    private val to = ZonedDateTime.now().plusDays(1)
    private val from = to.minusDays(31)
    private var nextPage = 1
    private var hasMore = true

    init {
        analyticsManager.logEvent(AnalyticsEvent.ScreenOpenedEvent)
        loadNextPage()
    }

    fun state(): StateFlow<State> = stateFlow.asStateFlow()

    /** Loads the next page when the last visible row is near the end of the list. */
    fun onScrolled(lastVisibleIndex: Int) {
        if (lastVisibleIndex >= stateFlow.value.bets.size - LOAD_MORE_THRESHOLD) loadNextPage()
    }

    private fun loadNextPage() {
        if (!hasMore || stateFlow.value.isLoading) return
        val page = nextPage
        stateFlow.update { it.copy(isLoading = true) }
        viewModelLaunch(loading = { loading -> stateFlow.update { it.copy(isLoading = loading) } }) {
            val (history, more) = betHistoryRepository.getCasinoBets(from, to, page, PAGE_SIZE)
            nextPage = page + 1
            hasMore = more
            stateFlow.update { it.copy(bets = it.bets + history.entries, loaded = true) }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
        const val LOAD_MORE_THRESHOLD = 5
    }
}
