/*
 * The transaction history screen's state: the selected date range, the rows loaded so far, where
 * the currency icon stands and whether a page is loading.
 */
package unnamed

import com.pelvevan.domain.models.transactions.DateRange

data class TransactionHistoryState(
    val currencyPosition: CurrencyPosition,
    val dateRange: DateRange = DateRange.ThirtyDays,
    val items: List<TransactionItem> = emptyList(),
    val isLoading: Boolean = false,
)
