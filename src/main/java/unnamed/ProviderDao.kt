/*
 * Reads and writes rows of the providers table through a RoomDatabase, turning each row into a
 * ProviderEntity and back. Every query runs inside performSuspending or, for getByIdSync,
 * performBlocking, which supplies the connection. Each method prepares its own statement and reads
 * columns by indexes looked up from their names. Writes go through the nested insertion adapter,
 * whose SQL and bind order must match the seven columns the readers expect. Nullable text columns
 * and orderId map to null, and isLive is kept as an integer.
 */
package unnamed

import androidx.room.EntityInsertAdapter as After
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

public class ProviderDao(
  __db: RoomDatabase,
) : ProviderEntityDao {
  /**
   * Database that every call passes to performSuspending or performBlocking; set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every addAll call, so its INSERT text and binding logic are
   * shared.
   */
  private val __insertionAdapterOfProviderEntity: After<ProviderEntity>

  init {
    this.__db = __db
    this.__insertionAdapterOfProviderEntity = ProviderInsertionAdapter()
  }

  /**
   * Runs the same SELECT * FROM providers query and row mapping as getAll, returning every row in
   * the table. It uses the flag pair true, false like the other reads, while writes pass false,
   * true.
   */
  public override suspend fun getAllWithGames(): List<ProviderEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM providers"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfTranslatedName: Int = getColumnIndexOrThrow(_stmt, "translatedName")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
      val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
      val _columnIndexOfIsLive: Int = getColumnIndexOrThrow(_stmt, "isLive")
      val _result: MutableList<ProviderEntity> = mutableListOf()
      // Each step() moves to the next row and returns false after the last one, so an empty table
      // yields an empty list rather than null.
      while (_stmt.step()) {
        val _item: ProviderEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        // Text columns are checked with isNull first, so that a NULL becomes a Kotlin null rather
        // than being read as text.
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpTranslatedName: String?
        if (_stmt.isNull(_columnIndexOfTranslatedName)) {
          _tmpTranslatedName = null
        } else {
          _tmpTranslatedName = _stmt.getText(_columnIndexOfTranslatedName)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        val _tmpSlug: String?
        if (_stmt.isNull(_columnIndexOfSlug)) {
          _tmpSlug = null
        } else {
          _tmpSlug = _stmt.getText(_columnIndexOfSlug)
        }
        val _tmpOrderId: Int?
        if (_stmt.isNull(_columnIndexOfOrderId)) {
          _tmpOrderId = null
        } else {
          // Narrowed with toInt; a value written by the insertion adapter came from an Int, so it
          // reads back unchanged.
          _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
        }
        val _tmpIsLive: Boolean
        val _tmp: Int
        // isLive is stored as an integer: any nonzero value reads as true, so 1 and 2 both give
        // true and only 0 gives false.
        _tmp = _stmt.getLong(_columnIndexOfIsLive).toInt()
        _tmpIsLive = _tmp != 0
        // Positional arguments run id, name, translatedName, imageUrl, slug, orderId, isLive, the
        // same order in which the insertion adapter binds them.
        _item = ProviderEntity(_tmpId,_tmpName,_tmpTranslatedName,_tmpImageUrl,_tmpSlug,_tmpOrderId,_tmpIsLive)
        _result.add(_item)
      }
      // The use block's last expression, the list, becomes the result of performSuspending once
      // the statement has been closed.
      _result
    }
  }

  /**
   * Hands the whole set to the shared insertion adapter on the connection that performSuspending
   * supplies for a write, using the flags false, true.
   */
  public override suspend fun addAll(entities: Set<ProviderEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertionAdapterOfProviderEntity.insert(_connection, entities)
  }

  /**
   * Builds the SQL before opening the connection because the number of placeholders depends on
   * ids.size, and then binds each id in list order.
   */
  public override suspend fun getAll(ids: List<Long>): List<ProviderEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    val _tmpStart: String = "SELECT * FROM providers WHERE id IN ("
    _stringBuilder.append(_tmpStart)
    val _inputSize: Int = ids.size
    // The placeholder count must equal ids.size, since the loop below binds exactly one value per
    // id.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // SQLite parameters are 1-based: for ids [4, 9], 4 binds to parameter 1 and 9 binds to
      // parameter 2.
      var _argIndex: Int = 1
      for (_item: Long in ids) {
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
      // Unlike the other reads, this statement is prepared without use, so the finally block is
      // what closes it, even when the mapping throws.
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTranslatedName: Int = getColumnIndexOrThrow(_stmt, "translatedName")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfIsLive: Int = getColumnIndexOrThrow(_stmt, "isLive")
        val _result: MutableList<ProviderEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: ProviderEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpTranslatedName: String?
          if (_stmt.isNull(_columnIndexOfTranslatedName)) {
            _tmpTranslatedName = null
          } else {
            _tmpTranslatedName = _stmt.getText(_columnIndexOfTranslatedName)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          val _tmpOrderId: Int?
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null
          } else {
            _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
          }
          val _tmpIsLive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsLive).toInt()
          _tmpIsLive = _tmp != 0
          _item_1 = ProviderEntity(_tmpId,_tmpName,_tmpTranslatedName,_tmpImageUrl,_tmpSlug,_tmpOrderId,_tmpIsLive)
          _result.add(_item_1)
        }
        // Rows come back in the order SQLite returns them, not in the order of ids. Ids with no
        // row are absent from the list, and a duplicated id yields a single row.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A single step() executes the DELETE and removes every providers row; it runs as a write with
   * the false, true flags.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM providers"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Returns every row of providers in the order SQLite yields them, with no ORDER BY, so callers
   * that need orderId order must sort the list themselves.
   */
  public override suspend fun getAll(): List<ProviderEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM providers"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfTranslatedName: Int = getColumnIndexOrThrow(_stmt, "translatedName")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
      val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
      val _columnIndexOfIsLive: Int = getColumnIndexOrThrow(_stmt, "isLive")
      val _result: MutableList<ProviderEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: ProviderEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpTranslatedName: String?
        if (_stmt.isNull(_columnIndexOfTranslatedName)) {
          _tmpTranslatedName = null
        } else {
          _tmpTranslatedName = _stmt.getText(_columnIndexOfTranslatedName)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        val _tmpSlug: String?
        if (_stmt.isNull(_columnIndexOfSlug)) {
          _tmpSlug = null
        } else {
          _tmpSlug = _stmt.getText(_columnIndexOfSlug)
        }
        val _tmpOrderId: Int?
        if (_stmt.isNull(_columnIndexOfOrderId)) {
          _tmpOrderId = null
        } else {
          _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
        }
        val _tmpIsLive: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsLive).toInt()
        _tmpIsLive = _tmp != 0
        _item = ProviderEntity(_tmpId,_tmpName,_tmpTranslatedName,_tmpImageUrl,_tmpSlug,_tmpOrderId,_tmpIsLive)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Looks up one row by id; only the first stepped row is mapped, and a missing id returns null
   * rather than throwing.
   */
  public override suspend fun getById(id: Long): ProviderEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM providers WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The single parameter sits at index 1; _argIndex is not advanced because nothing else is
      // bound.
      _stmt.bindLong(_argIndex, id)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfTranslatedName: Int = getColumnIndexOrThrow(_stmt, "translatedName")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
      val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
      val _columnIndexOfIsLive: Int = getColumnIndexOrThrow(_stmt, "isLive")
      val _result: ProviderEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpTranslatedName: String?
        if (_stmt.isNull(_columnIndexOfTranslatedName)) {
          _tmpTranslatedName = null
        } else {
          _tmpTranslatedName = _stmt.getText(_columnIndexOfTranslatedName)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        val _tmpSlug: String?
        if (_stmt.isNull(_columnIndexOfSlug)) {
          _tmpSlug = null
        } else {
          _tmpSlug = _stmt.getText(_columnIndexOfSlug)
        }
        val _tmpOrderId: Int?
        if (_stmt.isNull(_columnIndexOfOrderId)) {
          _tmpOrderId = null
        } else {
          _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
        }
        val _tmpIsLive: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsLive).toInt()
        _tmpIsLive = _tmp != 0
        _result = ProviderEntity(_tmpId,_tmpName,_tmpTranslatedName,_tmpImageUrl,_tmpSlug,_tmpOrderId,_tmpIsLive)
      } else {
        // step() returned false, meaning no row has this id.
        _result = null
      }
      _result
    }
  }

  /**
   * Uses the same query and mapping as getById but runs through performBlocking, so it holds the
   * calling thread until the read finishes and can be called outside a coroutine.
   */
  public override fun getByIdSync(id: Long): ProviderEntity? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM providers WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfTranslatedName: Int = getColumnIndexOrThrow(_stmt, "translatedName")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
      val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
      val _columnIndexOfIsLive: Int = getColumnIndexOrThrow(_stmt, "isLive")
      val _result: ProviderEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpTranslatedName: String?
        if (_stmt.isNull(_columnIndexOfTranslatedName)) {
          _tmpTranslatedName = null
        } else {
          _tmpTranslatedName = _stmt.getText(_columnIndexOfTranslatedName)
        }
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        val _tmpSlug: String?
        if (_stmt.isNull(_columnIndexOfSlug)) {
          _tmpSlug = null
        } else {
          _tmpSlug = _stmt.getText(_columnIndexOfSlug)
        }
        val _tmpOrderId: Int?
        if (_stmt.isNull(_columnIndexOfOrderId)) {
          _tmpOrderId = null
        } else {
          _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
        }
        val _tmpIsLive: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsLive).toInt()
        _tmpIsLive = _tmp != 0
        _result = ProviderEntity(_tmpId,_tmpName,_tmpTranslatedName,_tmpImageUrl,_tmpSlug,_tmpOrderId,_tmpIsLive)
      } else {
        _result = null
      }
      _result
    }
  }

  public companion object {
    /**
     * Empty because every column maps directly to Long, Int, String or Boolean without a type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  /**
   * Supplies the SQL text and the parameter binding that addAll's insert uses for each
   * ProviderEntity.
   */
  public class ProviderInsertionAdapter : After<ProviderEntity>() {
    /**
     * OR REPLACE means a row that conflicts on a unique or primary key replaces the old row
     * instead of failing the insert, so re-adding a provider overwrites it.
     */
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `providers` (`id`,`name`,`translatedName`,`imageUrl`,`slug`,`orderId`,`isLive`) VALUES (?,?,?,?,?,?,?)"

    /**
     * Parameter indexes 1 to 7 follow the column list in createQuery; changing one requires
     * changing the other as well as the read mappings.
     */
    public override fun bind(
      statement: SQLiteStatement,
      entity: ProviderEntity,
    ) {
      statement.bindLong(1, entity.id)
      val _tmpName: String? = entity.name
      // A null name, translatedName, imageUrl, slug or orderId is bound as SQL NULL, which the
      // readers turn back into a Kotlin null.
      if (_tmpName == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpName)
      }
      val _tmpTranslatedName: String? = entity.translatedName
      if (_tmpTranslatedName == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpTranslatedName)
      }
      val _tmpImageUrl: String? = entity.imageUrl
      if (_tmpImageUrl == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpImageUrl)
      }
      val _tmpSlug: String? = entity.slug
      if (_tmpSlug == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpSlug)
      }
      val _tmpOrderId: Int? = entity.orderId
      if (_tmpOrderId == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpOrderId.toLong())
      }
      // Booleans are written as 1 or 0, the integer form that the readers test with != 0.
      val _tmp: Int = if (entity.isLive) 1 else 0
      statement.bindLong(7, _tmp.toLong())
    }
  }
}
