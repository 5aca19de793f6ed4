/*
 * Forwards only the selected category from each casino state to the wrapped category collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SelectedCategoryCollector(
    private val collector: FlowCollector<GameCategory?>,
) : FlowCollector<CasinoState> {
    override suspend fun emit(value: CasinoState) {
        collector.emit(value.selectedCategory)
    }
}
