/*
 * Room-style implementation of GameDetailsCategoryProviderCrossRefEntityDao over
 * game_details_and_category_cross_ref, written the way Room generates DAOs. Reads by a list of game
 * ids go through QueryRunner (kind 0), the first commit's row mapper of this table.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Runs SQL over the cross-ref table that ties games to categories, providers and a live flag.
 * Reads return game, category or provider ids, a count or whole rows; writes insert rows, or
 * delete them by game or all at once. Reads pass read-only true to Room, and writes run in a
 * transaction. Single-column reads share readLongs, and the id-list queries share the IN clause
 * built by inGameIds.
 */
class GameDetailsCategoryProviderCrossRefEntityDao_Impl(
    private val __db: RoomDatabase,
) : GameDetailsCategoryProviderCrossRefEntityDao {
    /**
     * OR ABORT makes a row that clashes on a unique key fail the insert rather than replace the
     * stored row.
     */
    private val __insertAdapterOfCrossRef = object : EntityInsertAdapter<GameDetailsCategoryProviderCrossRefEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `game_details_and_category_cross_ref` (`id`,`game_id`,`category_id`,`provider_id`,`is_live`,`display_sections`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: GameDetailsCategoryProviderCrossRefEntity) {
            // nullif turns an id of 0 into NULL, leaving the key to the table; other ids are
            // stored as given.
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.gameId)
            statement.bindLong(3, entity.categoryId)
            statement.bindLong(4, entity.providerId)
            statement.bindLong(5, if (entity.isLive) 1L else 0L)
            entity.displaySections?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
        }
    }

    override suspend fun getCategoryGameIds(categoryId: Long, limit: Int): List<Long> = performSuspending(__db, true, false) { _connection ->
        _connection.prepare("SELECT game_id FROM game_details_and_category_cross_ref WHERE category_id = ? ORDER BY id LIMIT ?").use { _stmt ->
            _stmt.bindLong(1, categoryId)
            // Rows come in cross-ref id order, so a limit of 3 returns the category's three
            // lowest-id rows.
            _stmt.bindLong(2, limit.toLong())
            readLongs(_stmt)
        }
    }

    override suspend fun getGameCount(categoryId: Long): Int = performSuspending(__db, true, false) { _connection ->
        _connection.prepare("SELECT COUNT(*) FROM game_details_and_category_cross_ref WHERE category_id = ?").use { _stmt ->
            _stmt.bindLong(1, categoryId)
            // COUNT(*) always yields one row, which is 0 for an unknown category.
            if (_stmt.step()) _stmt.getLong(0).toInt() else 0
        }
    }

    override suspend fun insertAll(entities: List<GameDetailsCategoryProviderCrossRefEntity>): Unit =
        performSuspending(__db, false, true) { _connection -> __insertAdapterOfCrossRef.insert(_connection, entities) }

    /**
     * Both parameters carry the same flag. With null, ? IS NULL is true and every provider comes
     * back. With true, a row is kept when its game has a live cross-ref row; with false, when its
     * game has none. So a game listed both live and not live counts only as live.
     */
    override suspend fun getProviderIdsByLiveStatus(isLive: Boolean?): List<Long> = performSuspending(__db, true, false) { _connection ->
        val sqlText = "SELECT DISTINCT provider_id " +
            "FROM game_details_and_category_cross_ref " +
            "WHERE (? IS NULL OR (game_id IN (" +
            "SELECT game_id " +
            "FROM game_details_and_category_cross_ref " +
            "WHERE is_live = 1" +
            ")) = ?)"
        _connection.prepare(sqlText).use { _stmt ->
            isLive?.let { _stmt.bindLong(1, if (it) 1L else 0L); _stmt.bindLong(2, if (it) 1L else 0L) }
                ?: run { _stmt.bindNull(1); _stmt.bindNull(2) }
            readLongs(_stmt)
        }
    }

    /**
     * Uses performBlocking on the calling thread, unlike the other reads; the ids come in no set
     * order.
     */
    override fun getAllCategoryIdsSync(gameId: Long): List<Long> = performBlocking(__db, true, false) { _connection ->
        _connection.prepare("SELECT category_id FROM game_details_and_category_cross_ref WHERE game_id = ?").use { _stmt ->
            _stmt.bindLong(1, gameId)
            readLongs(_stmt)
        }
    }

    /**
     * QueryRunner gets the IN query and the ids, and its result is cast unchecked to the entity
     * list.
     */
    override suspend fun getAll(gameIds: List<Long>): List<GameDetailsCategoryProviderCrossRefEntity> {
        @Suppress("UNCHECKED_CAST")
        return performSuspending(__db, true, false, QueryRunner(inGameIds("SELECT *", gameIds), gameIds, 0))
            as List<GameDetailsCategoryProviderCrossRefEntity>
    }

    /**
     * Ids bind in list order, index 0 to parameter 1, matching the placeholders that inGameIds
     * appended.
     */
    override suspend fun deleteByGameIds(gameIds: List<Long>): Unit = performSuspending(__db, false, true) { _connection ->
        _connection.prepare(inGameIds("DELETE", gameIds)).use { _stmt ->
            gameIds.forEachIndexed { index, id -> _stmt.bindLong(index + 1, id) }
            _stmt.step()
        }
    }

    override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        _connection.prepare("DELETE FROM game_details_and_category_cross_ref").use { it.step() }
    }

    /**
     * For three ids and the verb DELETE this gives DELETE FROM game_details_and_category_cross_ref
     * WHERE game_id IN (?,?,?).
     */
    private fun inGameIds(verb: String, gameIds: List<Long>): String {
        val _stringBuilder = StringBuilder("$verb FROM game_details_and_category_cross_ref WHERE game_id IN (")
        appendPlaceholders(_stringBuilder, gameIds.size)
        return _stringBuilder.append(")").toString()
    }

    /**
     * Steps through every row collecting column 0; no rows give an empty list.
     */
    private fun readLongs(_stmt: SQLiteStatement): List<Long> {
        val _result = mutableListOf<Long>()
        while (_stmt.step()) _result += _stmt.getLong(0)
        return _result
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
