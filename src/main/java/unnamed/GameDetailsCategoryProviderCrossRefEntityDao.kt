/*
 * Room DAO of game_details_and_category_cross_ref
 * (CasinoDatabase.getGameDetailsAndCategoryCrossRefEntityDao): which games a category lists, in the
 * order they were stored, and the providers of live or non-live games.
 */
package unnamed

interface GameDetailsCategoryProviderCrossRefEntityDao {
    suspend fun getCategoryGameIds(categoryId: Long, limit: Int): List<Long>

    suspend fun getGameCount(categoryId: Long): Int

    suspend fun insertAll(entities: List<GameDetailsCategoryProviderCrossRefEntity>)

    suspend fun getProviderIdsByLiveStatus(isLive: Boolean?): List<Long>

    fun getAllCategoryIdsSync(gameId: Long): List<Long>

    suspend fun getAll(gameIds: List<Long>): List<GameDetailsCategoryProviderCrossRefEntity>

    suspend fun deleteByGameIds(gameIds: List<Long>)

    suspend fun deleteAll()
}
