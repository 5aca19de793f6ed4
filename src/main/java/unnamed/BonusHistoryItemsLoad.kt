/*
 * Loads the bonus history for the date range currently held in the view model's state, then
 * replaces the state's items with one entry per bonus.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class BonusHistoryItemsLoad(
    val viewModel: BonusHistoryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val bonusHistory = viewModel.getBonusHistory.execute(
            viewModel.state.value.dateRange
        ).map {
            it
        }

        val items = mutableListOf<BonusHistoryItem>()

        // An empty result still produces one item, the NothingFound placeholder, so items is never
        // empty.
        if (bonusHistory.isEmpty()) {
            items += BonusHistoryItem.NothingFound
        }
        else {
            items += bonusHistory.map { bonus ->
                BonusHistoryItem.BonusHistoryEntryItem(bonus)
            }
        }

        viewModel.state.update { oldState ->
            oldState.copy(items = items)
        }
    }
}
