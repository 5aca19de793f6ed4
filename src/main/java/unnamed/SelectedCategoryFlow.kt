/*
 * Exposes a casino state flow as a category flow; each collect wraps the downstream collector in a
 * SelectedCategoryCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedCategoryFlow(
    private val flow: Flow<CasinoState>,
) : Flow<GameCategory?> {
    override suspend fun collect(collector: FlowCollector<GameCategory?>) {
        flow.collect(SelectedCategoryCollector(collector))
    }
}
