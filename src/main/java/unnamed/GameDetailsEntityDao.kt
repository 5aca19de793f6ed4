/*
 * Room DAO of the games_details table (CasinoDatabase.gameDetailsDao): single games, games of a
 * category, favourites and name searches, as lists or as paging sources.
 */
package unnamed

import androidx.paging.PagingSource

interface GameDetailsEntityDao {
    suspend fun getByGameId(gameId: Long): GameDetailsEntity?

    suspend fun getBySlug(slug: String): GameDetailsEntity?

    /** Games of the category (every game when categoryId is null), at most limit of them. */
    suspend fun getAll(categoryId: Long?, limit: Int?): List<GameDetailsEntity>

    suspend fun getAll(gameIds: List<Long>): List<GameDetailsEntity>

    fun getByCategoryPaged(categoryId: Long): PagingSource<Int, GameDetailsEntity>

    fun getFavoritesPaged(isLive: Boolean): PagingSource<Int, GameDetailsEntity>

    suspend fun search(name: String, isLive: Boolean?, providerId: Long?): List<GameDetailsEntity>

    fun searchPaged(name: String, isLive: Boolean?, providerId: Long?): PagingSource<Int, GameDetailsEntity>

    suspend fun update(entity: GameDetailsEntity)

    suspend fun insertAll(entities: List<GameDetailsEntity>)

    suspend fun deleteAll()
}
