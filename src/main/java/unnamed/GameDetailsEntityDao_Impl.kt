/*
 * Room-style implementation of GameDetailsEntityDao over games_details, written the way Room
 * generates DAOs: each call runs in performSuspending and maps rows by column index. Reads by a
 * list of ids go through QueryRunner (kind 1), the first commit's games_details row mapper; the
 * other reads map rows with readRows, which reads the same columns. volatility is kept by its
 * enum name (toVolatility is the converter QueryRunner calls).
 */
package unnamed

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Turns each DAO call into SQL over games_details, joining the cross-ref table for categories and
 * live flags and favorite_game_ids for favourites. Single reads and lists go through query, which
 * prepares, binds and maps rows on one read-only connection. Paged reads go through paged, which
 * appends LIMIT and OFFSET to the same SQL for every page. Writes share one insert adapter, so
 * update and insertAll both insert or replace.
 */
class GameDetailsEntityDao_Impl(
    private val __db: RoomDatabase,
) : GameDetailsEntityDao {
    private val __insertAdapterOfGameDetailsEntity = object : EntityInsertAdapter<GameDetailsEntity>() {
        // OR REPLACE lets a row that clashes on a unique key replace the stored one, so update
        // also stores a game that was not there before.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `games_details` (`game_id`,`provider_game_id`,`name`,`slug`,`description`,`short_description`,`long_description`,`features`,`order_id`,`image_url`,`provider_id`,`volatility`,`min_bet`,`max_bet`,`theme`,`reels`,`paylines`,`rtr`,`rtp`,`max_payout`,`bottom_ribbon`,`launch_type`,`has_demo`,`has_bonus_round`,`game_image`,`recommended_game_image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: GameDetailsEntity) {
            // These local helpers bind NULL for absent values and store flags as 1 or 0.
            fun text(index: Int, value: String?) = value?.let { statement.bindText(index, it) } ?: statement.bindNull(index)
            fun flag(index: Int, value: Boolean?) = value?.let { statement.bindLong(index, if (it) 1L else 0L) } ?: statement.bindNull(index)
            statement.bindLong(1, entity.gameId)
            statement.bindText(2, entity.providerGameId)
            statement.bindText(3, entity.name)
            statement.bindText(4, entity.slug)
            text(5, entity.description)
            text(6, entity.shortDescription)
            text(7, entity.longDescription)
            statement.bindText(8, entity.features)
            entity.orderId?.let { statement.bindLong(9, it) } ?: statement.bindNull(9)
            text(10, entity.imageUrl)
            statement.bindLong(11, entity.providerId)
            // Volatility is stored by enum name, and toVolatility reads it back with valueOf,
            // which throws on a name that no entry has.
            statement.bindText(12, entity.volatility.name)
            statement.bindText(13, entity.minBet)
            statement.bindText(14, entity.maxBet)
            text(15, entity.theme)
            text(16, entity.reels)
            // The entity's lines property goes to the paylines column.
            text(17, entity.lines)
            text(18, entity.rtr)
            text(19, entity.rtp)
            statement.bindText(20, entity.maxPayout)
            text(21, entity.bottomRibbon)
            text(22, entity.launchType)
            flag(23, entity.hasDemo)
            flag(24, entity.hasBonusRound)
            text(25, entity.gameImage)
            text(26, entity.recommendedGameImage)
        }
    }

    override suspend fun getByGameId(gameId: Long): GameDetailsEntity? =
        query("SELECT * FROM games_details WHERE game_id = ?") { bindLong(1, gameId) }.firstOrNull()

    /**
     * When more than one row shares the slug, the first row the statement returns wins.
     */
    override suspend fun getBySlug(slug: String): GameDetailsEntity? =
        query("SELECT * FROM games_details WHERE slug=?") { bindText(1, slug) }.firstOrNull()

    override suspend fun getAll(categoryId: Long?, limit: Int?): List<GameDetailsEntity> =
        if (categoryId == null) {
            // SQLite treats LIMIT -1 as no limit, so a null limit returns every game, ordered by
            // order_id.
            query("SELECT * FROM games_details ORDER BY order_id LIMIT ?") { bindLong(1, limit?.toLong() ?: -1L) }
        } else {
            // With a category, the join orders games by cross-ref id, and the category id binds
            // before the limit; for example, getAll(7, 10) binds 7 and then 10.
            query(CATEGORY_GAMES + " LIMIT ?") {
                bindLong(1, categoryId)
                bindLong(2, limit?.toLong() ?: -1L)
            }
        }

    override suspend fun getAll(gameIds: List<Long>): List<GameDetailsEntity> {
        val _stringBuilder = StringBuilder("SELECT * FROM games_details WHERE game_id IN (")
        appendPlaceholders(_stringBuilder, gameIds.size)
        _stringBuilder.append(")")
        // performSuspending returns whatever QueryRunner yields, and that result is cast here to
        // the entity list.
        @Suppress("UNCHECKED_CAST")
        return performSuspending(__db, true, false, QueryRunner(_stringBuilder.toString(), gameIds, this)) as List<GameDetailsEntity>
    }

    /**
     * There is one bound parameter, so LIMIT and OFFSET bind at 2 and 3.
     */
    override fun getByCategoryPaged(categoryId: Long): PagingSource<Int, GameDetailsEntity> =
        paged(CATEGORY_GAMES, 1) { bindLong(1, categoryId) }

    /**
     * Returns favourites that have a cross-ref row with the requested live flag, ordered by name.
     * A game with both live and non-live rows appears for both values.
     */
    override fun getFavoritesPaged(isLive: Boolean): PagingSource<Int, GameDetailsEntity> =
        paged(
            "SELECT * FROM games_details WHERE game_id IN (SELECT game_id FROM favorite_game_ids) " +
                "AND game_id IN (SELECT game_id FROM game_details_and_category_cross_ref WHERE is_live = ?) ORDER BY name",
            1,
        ) { bindLong(1, if (isLive) 1L else 0L) }

    override suspend fun search(name: String, isLive: Boolean?, providerId: Long?): List<GameDetailsEntity> =
        query(SEARCH) { bindSearch(name, isLive, providerId) }

    /**
     * There are five search parameters, so LIMIT and OFFSET bind at 6 and 7.
     */
    override fun searchPaged(name: String, isLive: Boolean?, providerId: Long?): PagingSource<Int, GameDetailsEntity> =
        paged(SEARCH, 5) { bindSearch(name, isLive, providerId) }

    /**
     * Goes through the insert adapter, so it writes the whole row rather than only the changed
     * columns.
     */
    override suspend fun update(entity: GameDetailsEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfGameDetailsEntity.insert(_connection, entity)
    }

    override suspend fun insertAll(entities: List<GameDetailsEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfGameDetailsEntity.insert(_connection, entities)
    }

    override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        _connection.prepare("DELETE FROM games_details").use { it.step() }
    }

    // Binds the search parameters in the order SEARCH names them.
    private fun SQLiteStatement.bindSearch(name: String, isLive: Boolean?, providerId: Long?) {
        // The name is placed between % wildcards in SQL, so any % or _ inside it also acts as a
        // wildcard.
        bindText(1, name)
        // Parameter 2 feeds the IS NULL test and parameter 3 the is_live comparison, so both get
        // the same value: true binds 1 to both, and null binds NULL to both.
        isLive?.let { bindLong(2, if (it) 1L else 0L); bindLong(3, if (it) 1L else 0L) } ?: run { bindNull(2); bindNull(3) }
        // Parameters 4 and 5 likewise both carry the provider id: 12 gives provider_id = 12, while
        // null skips the filter.
        providerId?.let { bindLong(4, it); bindLong(5, it) } ?: run { bindNull(4); bindNull(5) }
    }

    private suspend fun query(sql: String, bind: SQLiteStatement.() -> Unit): List<GameDetailsEntity> =
        performSuspending(__db, true, false) { _connection ->
            _connection.prepare(sql).use { _stmt ->
                _stmt.bind()
                // use closes the statement once every row has been read.
                readRows(_stmt)
            }
        }

    // The query's parameterCount parameters are bound first; LIMIT and OFFSET follow them.
    private fun paged(sql: String, parameterCount: Int, bind: SQLiteStatement.() -> Unit): PagingSource<Int, GameDetailsEntity> =
        RoomOffsetPagingSource(__db, arrayOf("games_details", "game_details_and_category_cross_ref", "favorite_game_ids")) { limit, offset ->
            performSuspending(__db, true, false) { _connection ->
                _connection.prepare("$sql LIMIT ? OFFSET ?").use { _stmt ->
                    _stmt.bind()
                    _stmt.bindLong(parameterCount + 1, limit.toLong())
                    _stmt.bindLong(parameterCount + 2, offset.toLong())
                    readRows(_stmt)
                }
            }
        }

    companion object {
        // Games of one category in the order the category listed them.
        private const val CATEGORY_GAMES =
            "SELECT g.* FROM games_details g INNER JOIN game_details_and_category_cross_ref c ON c.game_id = g.game_id " +
                "WHERE c.category_id = ? ORDER BY c.id"

        // Name contains the text; a null live flag or provider id matches every game.
        private const val SEARCH =
            "SELECT * FROM games_details WHERE name LIKE '%' || ? || '%' " +
                "AND (? IS NULL OR game_id IN (SELECT game_id FROM game_details_and_category_cross_ref WHERE is_live = ?)) " +
                "AND (? IS NULL OR provider_id = ?) ORDER BY name"

        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        @JvmStatic
        fun toVolatility(value: String): Volatility = Volatility.valueOf(value)

        // Maps every row of the statement, reading the games_details columns by name.
        private fun readRows(_stmt: SQLiteStatement): List<GameDetailsEntity> {
            // Column indexes are looked up by name once, before stepping, so SELECT * and SELECT
            // g.* read alike; getColumnIndexOrThrow throws if a column is missing.
            val c = listOf(
                "game_id", "provider_game_id", "name", "slug", "description", "short_description", "long_description",
                "features", "order_id", "image_url", "provider_id", "volatility", "min_bet", "max_bet", "theme", "reels",
                "paylines", "rtr", "rtp", "max_payout", "bottom_ribbon", "launch_type", "has_demo", "has_bonus_round",
                "game_image", "recommended_game_image",
            ).map { getColumnIndexOrThrow(_stmt, it) }
            // text returns null for a NULL column; flag turns a stored integer into true when it
            // is non-zero and keeps NULL as null.
            fun text(i: Int) = if (_stmt.isNull(c[i])) null else _stmt.getText(c[i])
            fun flag(i: Int) = if (_stmt.isNull(c[i])) null else _stmt.getLong(c[i]).toInt() != 0
            val _result = mutableListOf<GameDetailsEntity>()
            while (_stmt.step()) {
                // Arguments follow the constructor order, which matches the column list index for
                // index, with c[16] (paylines) filling lines. Columns read with getText and no
                // null check are provider_game_id, name, slug, features, min_bet, max_bet and
                // max_payout.
                _result += GameDetailsEntity(
                    _stmt.getLong(c[0]), _stmt.getText(c[1]), _stmt.getText(c[2]), _stmt.getText(c[3]), text(4), text(5),
                    text(6), _stmt.getText(c[7]), if (_stmt.isNull(c[8])) null else _stmt.getLong(c[8]), text(9),
                    _stmt.getLong(c[10]), toVolatility(_stmt.getText(c[11])), _stmt.getText(c[12]), _stmt.getText(c[13]),
                    text(14), text(15), text(16), text(17), text(18), _stmt.getText(c[19]), text(20), text(21), flag(22),
                    flag(23), text(24), text(25),
                )
            }
            return _result
        }
    }
}
