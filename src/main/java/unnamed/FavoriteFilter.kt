/*
 * Maps every paged item through FavoriteMarkMapper, so all items are kept and only their favorite
 * flag changes.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map

class FavoriteFilter {
    suspend operator fun invoke(
        pagedItems: PagingData<GameProvider>,
        favoriteIds: Set<Long>,
    ): PagingData<GameProvider> = pagedItems.map(FavoriteMarkMapper(favoriteIds)::invoke)
}
