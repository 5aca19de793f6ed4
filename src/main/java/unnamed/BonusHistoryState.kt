/*
 * The bonus history screen's state: the date range asked for and its lines (none until loaded).
 */
package unnamed

import com.pelvevan.domain.models.transactions.DateRange

data class BonusHistoryState(
    val dateRange: DateRange = DateRange.ThirtyDays,
    val items: List<BonusHistoryItem> = emptyList(),
)
