/*
 * Room-style implementation of CategoryEntityDao over the categories table, written the way Room
 * generates DAOs: each call runs in performSuspending and maps rows by column index.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

class CategoryEntityDao_Impl(
    private val __db: RoomDatabase,
) : CategoryEntityDao {
    /**
     * INSERT OR REPLACE makes a new row take the place of an existing one that conflicts with it
     * on a unique key, instead of failing.
     */
    private val __insertAdapterOfCategoryEntity = object : EntityInsertAdapter<CategoryEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `categories` (`id`,`slug`,`name`,`banner_url`,`games_count`,`order_id`,`image_url`,`mobile_image_url`,`is_live`,`display_sections`,`slug_aliases`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholders are numbered from 1 in the column order of the query above, so each bind
        // index must match that order.
        override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.slug)
            statement.bindText(3, entity.name)
            // Each nullable field binds SQL NULL when it is null; the non-null fields are bound
            // directly.
            entity.bannerUrl?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
            statement.bindLong(5, entity.gamesCount)
            statement.bindLong(6, entity.orderId)
            entity.imageUrl?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
            entity.mobileImageUrl?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
            // The Boolean is stored as the integer 1 or 0, and null stays NULL, so "unknown" and
            // "false" remain different.
            entity.isLive?.let { statement.bindLong(9, if (it) 1L else 0L) } ?: statement.bindNull(9)
            entity.displaySections?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
            statement.bindText(11, entity.slugAliases)
        }
    }

    /**
     * Room's performSuspending gets isReadOnly = true and inTransaction = false here, so this is a
     * plain read.
     */
    override suspend fun getAll(): List<CategoryEntity> = performSuspending(__db, true, false) { _connection ->
        _connection.prepare("SELECT * FROM categories ORDER BY order_id").use { _stmt ->
            val id = getColumnIndexOrThrow(_stmt, "id")
            val slug = getColumnIndexOrThrow(_stmt, "slug")
            val name = getColumnIndexOrThrow(_stmt, "name")
            val bannerUrl = getColumnIndexOrThrow(_stmt, "banner_url")
            val gamesCount = getColumnIndexOrThrow(_stmt, "games_count")
            val orderId = getColumnIndexOrThrow(_stmt, "order_id")
            val imageUrl = getColumnIndexOrThrow(_stmt, "image_url")
            val mobileImageUrl = getColumnIndexOrThrow(_stmt, "mobile_image_url")
            val isLive = getColumnIndexOrThrow(_stmt, "is_live")
            val displaySections = getColumnIndexOrThrow(_stmt, "display_sections")
            val slugAliases = getColumnIndexOrThrow(_stmt, "slug_aliases")
            val _result = mutableListOf<CategoryEntity>()
            // step moves to the next row and returns false after the last one, so an empty table
            // gives an empty list.
            while (_stmt.step()) {
                _result += CategoryEntity(
                    _stmt.getLong(id),
                    _stmt.getText(slug),
                    _stmt.getText(name),
                    if (_stmt.isNull(bannerUrl)) null else _stmt.getText(bannerUrl),
                    _stmt.getLong(gamesCount),
                    _stmt.getLong(orderId),
                    if (_stmt.isNull(imageUrl)) null else _stmt.getText(imageUrl),
                    if (_stmt.isNull(mobileImageUrl)) null else _stmt.getText(mobileImageUrl),
                    if (_stmt.isNull(isLive)) null else _stmt.getLong(isLive).toInt() != 0,
                    if (_stmt.isNull(displaySections)) null else _stmt.getText(displaySections),
                    _stmt.getText(slugAliases),
                )
            }
            // The list is returned while the statement is still open; use closes the statement
            // once the block ends.
            _result
        }
    }

    /**
     * This runs as a write inside a transaction (isReadOnly = false, inTransaction = true), and a
     * single step executes the delete.
     */
    override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        _connection.prepare("DELETE FROM categories").use { it.step() }
    }

    /**
     * The whole list goes through the insert adapter inside one transaction, so a failure partway
     * rolls back the batch.
     */
    override suspend fun insertAll(entities: List<CategoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfCategoryEntity.insert(_connection, entities)
    }

    companion object {
        /**
         * An empty list means this DAO uses no type converters; every field maps straight to a
         * SQLite type.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
