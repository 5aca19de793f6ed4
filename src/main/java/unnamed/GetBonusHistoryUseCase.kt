/*
 * The player's finished bonuses within a date range.
 */
package unnamed

import com.pelvevan.domain.models.transactions.DateRange

class GetBonusHistoryUseCase(private val repository: BonusRepository) {
    suspend fun execute(dateRange: DateRange): List<BonusHistoryEntry> =
        repository.getBonusHistory(dateRange.fromDateTime, dateRange.toDateTime)
}
