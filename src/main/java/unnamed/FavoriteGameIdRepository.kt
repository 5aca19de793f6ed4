/*
 * The user's favourite game ids: kept in the Room cache, changed on and refreshed from the backend.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface FavoriteGameIdRepository {
    suspend fun add(gameId: Long)

    suspend fun clear()

    suspend fun getAll(): List<Long>

    suspend fun getFavoriteGameIdsListFromRemote(): List<Long>

    fun observeAll(): Flow<List<Long>>

    fun observeSingle(gameId: Long): Flow<Boolean>

    suspend fun refresh()

    suspend fun remove(gameId: Long)
}
