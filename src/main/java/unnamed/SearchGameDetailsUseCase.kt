/*
 * The cached games whose name contains the query, paged from the Room cache, optionally only live
 * (or not live) ones and only one provider's.
 */
package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

class SearchGameDetailsUseCase(
    private val gameApi: GameApi,
) {
    fun execute(query: String, isLive: Boolean?, providerId: Long?): Flow<PagingData<GameDetails>> =
        gameApi.searchPaged(query, isLive, providerId)
}
