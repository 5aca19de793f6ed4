/*
 * Wraps a flow of nullable component orders so collectors receive only non-null lists.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComponentsOrderFlow(
    private val source: Flow<List<LobbyComponent>?>,
    private val repository: ContentRepositoryImpl,
) : Flow<List<LobbyComponent>> {

    override suspend fun collect(collector: FlowCollector<List<LobbyComponent>>) {
        // Each null emission triggers a fresh repository load, and the source waits until that
        // load returns.
        source.collect { order ->
            // A missing order falls back to loading it from the repository
            collector.emit(order ?: repository.getComponentsOrder())
        }
    }
}
