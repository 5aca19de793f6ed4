/*
 * The game providers of the cached games, live and not live, read from the Room cache by refresh and
 * held for observers.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ProvidersRepository(
    private val gameDetailsCache: GameDetailsCache,
) {
    private val providers = MutableStateFlow<List<ProviderModel>>(emptyList())

    fun observe(): Flow<List<ProviderModel>> = providers

    suspend fun refresh() {
        providers.value = (gameDetailsCache.getGameProviderListByLiveStatus(false) +
            gameDetailsCache.getGameProviderListByLiveStatus(true)).distinctBy { it.id }
    }
}
