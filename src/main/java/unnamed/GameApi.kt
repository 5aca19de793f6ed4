/*
 * Declares the game data contract: launch responses, counts, category and search listings as
 * one-shot lists or paged flows, lookups by id or slug, and calls that fill a cache.
 */
package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface GameApi {
    suspend fun getGameLaunchResponse(
        gameId: Long,
        providerGameId: String,
        provider: String,
        isDemo: Boolean,
        launchType: String
    ): GameLaunchResponse

    suspend fun getGameCount(categoryId: Long): Int

    suspend fun getGameByCategory(categoryId: Long, limit: Int): List<GameDetails>

    /**
     * This is not suspend because it returns a Flow; paging work happens only when the flow is
     * collected.
     */
    fun getByCategoryPaged(categoryId: Long): Flow<PagingData<GameDetails>>

    /**
     * limit defaults to null, so callers can omit it.
     */
    suspend fun getGameDetails(
        categoryId: Long,
        limit: Int? = null
    ): List<GameDetails>

    suspend fun getGameDetailsAdditionalAndUpdateCache(gameId: Long): GameDetails?

    suspend fun getGameDetailsByGameId(gameId: Long): GameDetails?

    suspend fun getGameDetailsByGameSlug(slug: String): GameDetails?

    /**
     * This returns nothing, so callers get no list back from it.
     */
    suspend fun getGamesAndSaveInCache(categories: List<GameCategory>, limit: Int? = null)

    fun getFavoritesPaged(isLive: Boolean): Flow<PagingData<GameDetails>>

    fun searchPaged(name: String, isLive: Boolean?, providerId: Long?): Flow<PagingData<GameDetails>>

    suspend fun getAll(): List<GameDetails>
    /**
     * An overload of getAll that takes an explicit list of game ids.
     */
    suspend fun getAll(gameIds: List<Long>): List<GameDetails>
}
