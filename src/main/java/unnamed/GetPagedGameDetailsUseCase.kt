/*
 * The paged games of a category from the Room cache: the user's favourite games for the favourites
 * category (live or not, as the category is), no games without a category.
 */
package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GetPagedGameDetailsUseCase(
    private val gameApi: GameApi,
) {
    fun execute(category: GameCategory?): Flow<PagingData<GameDetails>> = when {
        category == null -> flowOf(PagingData.empty())
        category.id == Long.MIN_VALUE -> gameApi.getFavoritesPaged(category.liveCasinoCategory == true)
        else -> gameApi.getByCategoryPaged(category.id)
    }
}
