/*
 * Loads the transaction history a page at a time for the selected date range and the type
 * filters of TransactionFilterStore. Tapping the range label opens the date range picker with the
 * current range (navigationEvent); a range chosen there reloads from the first page, and scrolling
 * near the end of the rows loads the next page while there is one.
 */
package unnamed

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import com.pelvevan.domain.models.transactions.DateRange
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TransactionHistoryViewModel(
    private val transactionHistoryRepository: TransactionHistoryRepository,
    analyticsManager: AnalyticsManager,
    private val transactionFilterStore: TransactionFilterStore,
    paymentConfig: PaymentConfig,
) : BaseViewModel() {

    private val stateFlow = MutableStateFlow(TransactionHistoryState(currencyPosition = paymentConfig.currencyPosition))

    val navigationEvent = SingleLiveEvent<Event>()

    /** The next page to load (1 before the first one came) and the pages the server has. */
    private var nextPage = 1
    private var totalPages = 1

    /** Bumped on every reload, so a page of an earlier range is dropped. */
    private var generation = 0

    init {
        analyticsManager.logEvent(AnalyticsEvent.ScreenOpenedEvent)
        load()
    }

    fun state(): StateFlow<TransactionHistoryState> = stateFlow.asStateFlow()

    fun onEvent(event: TransactionHistoryEvent) {
        when (event) {
            TransactionHistoryEvent.SelectDateRange ->
                navigationEvent.value = Event.OpenDateRangePicker(DateRangePickerData(stateFlow.value.dateRange))
            is TransactionHistoryEvent.Scrolled -> {
                val state = stateFlow.value
                if (nextPage > 1 && nextPage <= totalPages && !state.isLoading && event.position >= state.items.size - LOAD_MORE_THRESHOLD) {
                    load()
                }
            }
        }
    }

    fun onDateRangeSelected(range: DateRange) {
        stateFlow.update { it.copy(dateRange = range, items = emptyList()) }
        nextPage = 1
        totalPages = 1
        generation++
        load()
    }

    private fun load() {
        val page = nextPage
        val loadGeneration = generation
        viewModelLaunch(loading = { loading -> stateFlow.update { it.copy(isLoading = loading) } }) {
            val response = transactionHistoryRepository.getTransactions(
                stateFlow.value.dateRange, transactionFilterStore.enabledTypeIds(), page, PAGE_SIZE,
            )
            if (loadGeneration != generation) return@viewModelLaunch
            totalPages = response.totalPages
            nextPage = page + 1
            val items = response.transactions.map { TransactionItem.TransactionEntryItem(TransactionMapper.toDomainModel(it)) }
            stateFlow.update { it.copy(items = it.items + items) }
        }
    }

    sealed interface Event {
        data class OpenDateRangePicker(val data: DateRangePickerData) : Event
    }

    private companion object {
        const val PAGE_SIZE = 20
        const val LOAD_MORE_THRESHOLD = 5
    }
}
