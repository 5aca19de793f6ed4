/*
 * Wraps a paged game-details flow so collectors receive provider items tagged with one category.
 */
package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PagedGameFlow(
    private val flow: Flow<PagingData<GameDetails>>,
    private val category: GameCategory,
) : Flow<PagingData<GameProvider>> {
    override suspend fun collect(collector: FlowCollector<PagingData<GameProvider>>) {
        // Each collect subscribes to the upstream flow anew.
        flow.collect(GameMapCollector(collector, category))
    }
}
