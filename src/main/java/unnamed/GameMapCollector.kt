/*
 * Turns each emitted page of game details into provider items for one category before passing it
 * downstream.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class GameMapCollector(
    private val collector: FlowCollector<PagingData<GameProvider>>,
    private val category: GameCategory,
) : FlowCollector<PagingData<GameDetails>> {
    override suspend fun emit(value: PagingData<GameDetails>) {
        // A new GameItemMapper is built for each page, and every mapper uses the same category.
        collector.emit(value.map(GameItemMapper(category)::invoke))
    }
}
