/*
 * The casino's games as the Room cache (GameDetailsCacheImpl) keeps them.
 */
package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * Declares the game cache: one game by id or slug, game lists by category or by ids, a category's
 * game ids and count, paged flows for a category, for favourites and for name searches, and writes
 * that update, add, replace or clear games. The three paged reads are plain functions returning a
 * Flow of PagingData for the caller to collect; every other member suspends.
 */
interface GameDetailsCache {
    suspend fun get(gameId: Long): GameDetails?

    suspend fun getBySlug(slug: String): GameDetails?

    suspend fun getAll(categoryId: Long?, limit: Int?): List<GameDetails>

    fun getByCategoryPaged(categoryId: Long): Flow<PagingData<GameDetails>>

    suspend fun getAll(gameIds: List<Long>): List<GameDetails>

    suspend fun getCategoryGames(categoryId: Long, limit: Int): List<Long>

    suspend fun getCategoryGamesCount(categoryId: Long): Int

    fun getFavoritesPaged(isLive: Boolean): Flow<PagingData<GameDetails>>

    suspend fun search(name: String, isLive: Boolean?, providerId: Long?): List<GameDetails>

    fun searchPaged(name: String, isLive: Boolean?, providerId: Long?): Flow<PagingData<GameDetails>>

    suspend fun update(gameDetails: GameDetails)

    suspend fun addAll(gameDetails: List<GameDetails>, category: GameCategory?)

    suspend fun setAll(categoryMap: Map<GameCategory, List<GameDetails>>)

    /** Stores games, each with its category ids; replaceExisting first empties the cache. */
    suspend fun saveAll(gameDetails: List<GameDetails>, replaceExisting: Boolean)

    /**
     * Answers with full provider models, while the cross-ref DAO only returns provider ids.
     */
    suspend fun getGameProviderListByLiveStatus(isLive: Boolean): List<ProviderModel>

    suspend fun clear()
}
