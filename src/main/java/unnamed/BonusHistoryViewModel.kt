/*
 * Runs the bonus history: the player's finished bonuses in the selected date range (the last 30
 * days at first), loaded again when the range changes (BonusHistoryItemsLoad).
 */
package unnamed

import com.pelvevan.domain.models.transactions.DateRange
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BonusHistoryViewModel(
    val getBonusHistory: GetBonusHistoryUseCase,
) : BaseViewModel() {
    val state = MutableStateFlow(BonusHistoryState())

    init {
        load()
    }

    fun state(): StateFlow<BonusHistoryState> = state.asStateFlow()

    fun onDateRangeSelected(dateRange: DateRange) {
        state.update { it.copy(dateRange = dateRange, items = emptyList()) }
        load()
    }

    private fun load() {
        viewModelLaunch(block = BonusHistoryItemsLoad(this))
    }
}
