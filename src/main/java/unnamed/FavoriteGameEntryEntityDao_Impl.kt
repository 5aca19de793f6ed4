/*
 * Room-style implementation of FavoriteGameEntryEntityDao over favorite_game_ids, written the way
 * Room generates DAOs; the observing reads are Room flows that emit again after every write to the
 * table.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

class FavoriteGameEntryEntityDao_Impl(
    private val __db: RoomDatabase,
) : FavoriteGameEntryEntityDao {
    /**
     * INSERT OR REPLACE replaces a conflicting stored row instead of failing. This adapter serves
     * both add and updateAll.
     */
    private val __insertAdapterOfFavoriteGameEntryEntity = object : EntityInsertAdapter<FavoriteGameEntryEntity>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `favorite_game_ids` (`game_id`) VALUES (?)"

        override fun bind(statement: SQLiteStatement, entity: FavoriteGameEntryEntity) {
            statement.bindLong(1, entity.gameId)
        }
    }

    /**
     * The read runs read-only and outside a transaction. The writes below run in a transaction
     * instead.
     */
    override suspend fun getAll(): List<FavoriteGameEntryEntity> = performSuspending(__db, true, false, ::readAll)

    /**
     * createFlow reruns readAll each time favorite_game_ids is invalidated, so observers see the
     * table after every write.
     */
    override fun observeAll(): Flow<List<FavoriteGameEntryEntity>> = createFlow(__db, false, arrayOf("favorite_game_ids"), ::readAll)

    override fun observeSingle(gameId: Long): Flow<FavoriteGameEntryEntity?> =
        createFlow(__db, false, arrayOf("favorite_game_ids")) { _connection ->
            _connection.prepare("SELECT * FROM favorite_game_ids WHERE game_id = ?").use { _stmt ->
                _stmt.bindLong(1, gameId)
                // Only the first matching row is read. getLong(0) takes the first column of SELECT
                // *, which this code treats as game_id.
                if (_stmt.step()) FavoriteGameEntryEntity(_stmt.getLong(0)) else null
            }
        }

    override suspend fun add(entity: FavoriteGameEntryEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfFavoriteGameEntryEntity.insert(_connection, entity)
    }

    /**
     * Every entity is inserted in one transaction, so an insert that throws rolls the whole batch
     * back. An empty list writes nothing.
     */
    override suspend fun updateAll(entities: List<FavoriteGameEntryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfFavoriteGameEntryEntity.insert(_connection, entities)
    }

    override suspend fun removeByGameId(gameId: Long): Unit = performSuspending(__db, false, true) { _connection ->
        _connection.prepare("DELETE FROM favorite_game_ids WHERE game_id = ?").use { _stmt ->
            _stmt.bindLong(1, gameId)
            // Deleting an id that is not stored affects no rows and does not throw.
            _stmt.step()
        }
    }

    override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        _connection.prepare("DELETE FROM favorite_game_ids").use { it.step() }
    }

    /**
     * getAll and observeAll share this read. Without an ORDER BY the row order is SQLite's own,
     * and an empty table gives an empty list.
     */
    private fun readAll(_connection: SQLiteConnection): List<FavoriteGameEntryEntity> =
        _connection.prepare("SELECT * FROM favorite_game_ids").use { _stmt ->
            val _result = mutableListOf<FavoriteGameEntryEntity>()
            while (_stmt.step()) _result += FavoriteGameEntryEntity(_stmt.getLong(0))
            _result
        }

    companion object {
        /**
         * The entity holds only a Long column, so it needs no type converters.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
