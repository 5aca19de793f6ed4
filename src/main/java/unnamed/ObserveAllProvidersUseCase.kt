/*
 * The providers of the cached games, in provider order; game picks live (true), not live (false) or all (null).
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveAllProvidersUseCase(
    private val providersRepository: ProvidersRepository,
) {
    fun execute(game: Boolean? = null): Flow<List<ProviderModel>> =
        providersRepository.observe().map { providers ->
            providers.filter { game == null || it.isLive == game }.sortedBy { it.orderId ?: Int.MAX_VALUE }
        }
}
