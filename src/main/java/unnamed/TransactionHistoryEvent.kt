/*
 * What the transaction history screen sends its view model: the date range label was tapped, and
 * the list's scroll position (first visible index plus its offset).
 */
package unnamed

sealed interface TransactionHistoryEvent {
    data object SelectDateRange : TransactionHistoryEvent

    data class Scrolled(val position: Int) : TransactionHistoryEvent
}
