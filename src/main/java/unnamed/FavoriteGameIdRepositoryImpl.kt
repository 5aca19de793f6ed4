/*
 * Keeps a local table of favorite game ids in step with a remote casino service. Add and remove
 * first send the change to the service and then mirror it locally. Both run inside NonCancellable,
 * so a cancelled caller cannot stop between the remote and local steps. Refresh replaces the whole
 * local table with the remote list. Reads come from the local table, once or as DAO flows, except
 * one method that asks the service directly.
 */
package unnamed

import androidx.room.withTransaction
import com.pelvevan.casino.data.persistence.CasinoDatabase
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class FavoriteGameIdRepositoryImpl(
    private val casinoService: CasinoService,
    private val casinoDatabase: CasinoDatabase,
    private val favoriteGameIdEntryEntityDao: FavoriteGameEntryEntityDao,
) : FavoriteGameIdRepository {
    override suspend fun add(gameId: Long) {
        // If the remote update throws, the local insert is skipped, so the table only gains ids
        // the service accepted.
        withContext(NonCancellable) {
            casinoService.updateFavoriteGames(
                FavoriteGamesUpdateRequest(
                    changes = FavoriteGamesChanges(
                        add = listOf(gameId)
                    )
                )
            )
            favoriteGameIdEntryEntityDao.add(FavoriteGameEntryEntity(gameId))
        }
    }

    /**
     * Clears only the local table; the service's favorites are left as they are.
     */
    override suspend fun clear() {
        favoriteGameIdEntryEntityDao.deleteAll()
    }

    override suspend fun getAll(): List<Long> {
        return favoriteGameIdEntryEntityDao.getAll().map { it.gameId }
    }

    override suspend fun getFavoriteGameIdsListFromRemote(): List<Long> {
        return casinoService.getFavoriteGameDetails().map { it.id }
    }

    override fun observeAll(): Flow<List<Long>> {
        return favoriteGameIdEntryEntityDao.observeAll().map { favoriteGames ->
            favoriteGames.map {
                it.gameId
            }
        }
    }

    override fun observeSingle(gameId: Long): Flow<Boolean> {
        // Emits true while a row for the id exists and false whenever the DAO emits null.
        return favoriteGameIdEntryEntityDao.observeSingle(gameId).map { it != null }
    }

    override suspend fun refresh() {
        withContext(NonCancellable) {
            // The remote list is fetched before deleting, so a failed fetch throws before any row
            // is removed; the transaction commits delete and insert together.
            casinoDatabase.withTransaction {
                val favoriteGamesEntities = casinoService.getFavoriteGameDetails().map {
                    FavoriteGameEntryEntity(it.id)
                }
                favoriteGameIdEntryEntityDao.deleteAll()
                favoriteGameIdEntryEntityDao.updateAll(favoriteGamesEntities)
            }
        }
    }

    override suspend fun remove(gameId: Long) {
        withContext(NonCancellable) {
            casinoService.updateFavoriteGames(
                FavoriteGamesUpdateRequest(
                    changes = FavoriteGamesChanges(
                        remove = listOf(gameId)
                    )
                )
            )
            // As in add, the local row is removed only after the remote call returns without
            // throwing.
            favoriteGameIdEntryEntityDao.removeByGameId(gameId)
        }
    }
}
