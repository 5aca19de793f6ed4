/*
 * Room DAO of favorite_game_ids (CasinoDatabase.getFavoriteGameIdEntryEntityDao).
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface FavoriteGameEntryEntityDao {
    suspend fun getAll(): List<FavoriteGameEntryEntity>

    fun observeAll(): Flow<List<FavoriteGameEntryEntity>>

    /**
     * With the implementation below, the flow emits null while gameId is not stored and emits
     * again after every write to the table.
     */
    fun observeSingle(gameId: Long): Flow<FavoriteGameEntryEntity?>

    suspend fun add(entity: FavoriteGameEntryEntity)

    /**
     * updateAll only inserts or replaces rows. Ids missing from the list stay stored.
     */
    suspend fun updateAll(entities: List<FavoriteGameEntryEntity>)

    suspend fun removeByGameId(gameId: Long)

    suspend fun deleteAll()
}
