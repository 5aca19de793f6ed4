/*
 * The order of the home lobby's sections, as the backend's constants give it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GetComponentsOrderUseCase(
    private val contentRepository: ContentRepositoryImpl,
) {
    fun observe(): Flow<List<LobbyComponent>> = ComponentsOrderFlow(flowOf(null), contentRepository)
}
