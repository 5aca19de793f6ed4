/*
 * The limits history screen's state: the changes loaded (newest first), whether a load runs or
 * failed, how loading a further page stands, and where the currency icon stands.
 */
package unnamed

data class LimitsHistoryState(
    val currencyPosition: CurrencyPosition,
    val history: List<LimitHistoryItem> = emptyList(),
    val isLoading: Boolean = false,
    val error: Boolean = false,
    val loadingPaginationState: ListLoadingState = ListLoadingState.Idle,
)
