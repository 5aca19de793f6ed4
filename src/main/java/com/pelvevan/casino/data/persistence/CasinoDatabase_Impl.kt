/*
 * Implements the casino database: it defines seven tables, checks an opened file against them and
 * hands out DAOs. createOpenDelegate returns the object Room calls to create, drop, validate and
 * open the schema. The statements in createAllTables must agree column for column with the
 * expectations in onValidateSchema. The invalidation tracker and clearAllTables name the same
 * seven tables, so adding or renaming a table means changing all of these places. Each DAO is
 * built lazily on first use, reused afterwards and given this database as its connection source.
 */
package com.pelvevan.casino.data.persistence

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import unnamed.CategoryEntityDao
import unnamed.CategoryEntityDao_Impl
import unnamed.FavoriteGameEntryEntityDao
import unnamed.FavoriteGameEntryEntityDao_Impl
import unnamed.GameDetailsCategoryProviderCrossRefEntityDao
import unnamed.GameDetailsCategoryProviderCrossRefEntityDao_Impl
import unnamed.GameDetailsEntityDao
import unnamed.GameDetailsEntityDao_Impl
import unnamed.LastPlayedIdsEntryEntityDao
import unnamed.LastPlayedIdsEntryEntityDao_Impl
import unnamed.ProviderDao
import unnamed.ProviderEntityDao
import unnamed.SearchSuggestionsIdsEntryEntityDao
import unnamed.SearchSuggestionsIdsEntryEntityDao_Impl
import kotlin.reflect.KClass

/**
 * The suppression lets this class override Room members that are not normally visible to it.
 */
@Suppress(names = ["CANNOT_OVERRIDE_INVISIBLE_MEMBER"])
public class CasinoDatabase_Impl : CasinoDatabase() {
  /**
   * Every DAO field uses lazy, so each DAO is built once, on first request, and the same instance
   * comes back after that. Kotlin's default lazy mode synchronises that first construction across
   * threads.
   */
  private val _categoryEntityDao: Lazy<CategoryEntityDao> = lazy {
    CategoryEntityDao_Impl(this)
  }

  private val _gameDetailsEntityDao: Lazy<GameDetailsEntityDao> = lazy {
    GameDetailsEntityDao_Impl(this)
  }

  private val _providerDao: Lazy<ProviderEntityDao> = lazy {
    // Built from ProviderDao_Impl; the converter map below registers that class's converters under
    // the ProviderEntityDao key.
    ProviderDao(this)
  }

  private val _favoriteGameEntryEntityDao: Lazy<FavoriteGameEntryEntityDao> = lazy {
    FavoriteGameEntryEntityDao_Impl(this)
  }

  private val _searchSuggestionsIdsEntryEntityDao: Lazy<SearchSuggestionsIdsEntryEntityDao> = lazy {
    SearchSuggestionsIdsEntryEntityDao_Impl(this)
  }

  private val _lastPlayedIdsEntryEntityDao: Lazy<LastPlayedIdsEntryEntityDao> = lazy {
    LastPlayedIdsEntryEntityDao_Impl(this)
  }

  private val _gameDetailsCategoryProviderCrossRefEntityDao:
      Lazy<GameDetailsCategoryProviderCrossRefEntityDao> = lazy {
    GameDetailsCategoryProviderCrossRefEntityDao_Impl(this)
  }

  /**
   * Builds the delegate Room uses when it opens the file. The delegate creates the tables on a
   * fresh database, drops them for a destructive reset, validates them against the expected schema
   * and starts change tracking on open.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // 3 is the schema version passed to Room. The first hash is the one createAllTables writes
    // into room_master_table. Room compares the stored hash with these two values when it opens
    // the file.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
        "a126c536bd9261a407642f1bb3694217", "e0652928561814f16a834549fa404e35") {
      public override fun createAllTables(db: SQLiteConnection) {
        // IF NOT EXISTS lets these statements run on a file that already holds some of the tables.
        // slug_aliases is NOT NULL with the literal default '[]', so rows inserted without it get
        // that text, and onValidateSchema expects exactly this default.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `slug` TEXT NOT NULL, `name` TEXT NOT NULL, `banner_url` TEXT, `games_count` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `image_url` TEXT, `mobile_image_url` TEXT, `is_live` INTEGER, `display_sections` TEXT, `slug_aliases` TEXT NOT NULL DEFAULT '[]', PRIMARY KEY(`id`))")
        // games_details is keyed by game_id alone, so two rows can never share a game_id. Only
        // slug has a default (an empty string); the other NOT NULL columns, such as features,
        // volatility, min_bet, max_bet and max_payout, must always be given a value.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `games_details` (`game_id` INTEGER NOT NULL, `provider_game_id` TEXT NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL DEFAULT '', `description` TEXT, `short_description` TEXT, `long_description` TEXT, `features` TEXT NOT NULL, `order_id` INTEGER, `image_url` TEXT, `provider_id` INTEGER NOT NULL, `volatility` TEXT NOT NULL, `min_bet` TEXT NOT NULL, `max_bet` TEXT NOT NULL, `theme` TEXT, `reels` TEXT, `paylines` TEXT, `rtr` TEXT, `rtp` TEXT, `max_payout` TEXT NOT NULL, `bottom_ribbon` TEXT, `launch_type` TEXT, `has_demo` INTEGER, `has_bonus_round` INTEGER, `game_image` TEXT, `recommended_game_image` TEXT, PRIMARY KEY(`game_id`))")
        // Unlike the snake_case columns of the other tables, providers uses camelCase names, so
        // queries against it must use these exact spellings.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `providers` (`id` INTEGER NOT NULL, `name` TEXT, `translatedName` TEXT, `imageUrl` TEXT, `slug` TEXT, `orderId` INTEGER, `isLive` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Favorites hold only game ids, so a game is either present or absent and appears at most
        // once.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `favorite_game_ids` (`game_id` INTEGER NOT NULL, PRIMARY KEY(`game_id`))")
        // The primary key is (game_id, player_id) in that order, so each game is stored at most
        // once per player; key positions 1 and 2 in onValidateSchema follow this order.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `search_suggestions_ids` (`game_id` INTEGER NOT NULL, `player_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`game_id`, `player_id`))")
        // Keyed by game_id only, with no player column, so each game has at most one last-played
        // timestamp.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `last_played_ids` (`game_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`game_id`))")
        // id is AUTOINCREMENT and the only key, so nothing in the schema stops the same game_id
        // and category_id pair from being stored twice. provider_id and is_live default to 0, so
        // inserts that omit them still satisfy NOT NULL.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `game_details_and_category_cross_ref` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `provider_id` INTEGER NOT NULL DEFAULT 0, `is_live` INTEGER NOT NULL DEFAULT 0, `display_sections` TEXT)")
        // Room's bookkeeping table, which holds the identity hash checked on later opens.
        execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single row, so running createAllTables again
        // after a destructive reset overwrites the hash instead of adding a second row.
        execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a126c536bd9261a407642f1bb3694217')")
      }

      // Drops only the seven entity tables. room_master_table stays, and createAllTables rewrites
      // its row when the tables are rebuilt.
      public override fun dropAllTables(db: SQLiteConnection) {
        execSQL(db, "DROP TABLE IF EXISTS `categories`")
        execSQL(db, "DROP TABLE IF EXISTS `games_details`")
        execSQL(db, "DROP TABLE IF EXISTS `providers`")
        execSQL(db, "DROP TABLE IF EXISTS `favorite_game_ids`")
        execSQL(db, "DROP TABLE IF EXISTS `search_suggestions_ids`")
        execSQL(db, "DROP TABLE IF EXISTS `last_played_ids`")
        execSQL(db, "DROP TABLE IF EXISTS `game_details_and_category_cross_ref`")
      }

      public override fun onCreate(db: SQLiteConnection) {
      }

      // Runs on every open so that queries observing these tables learn about writes; the tracked
      // tables are those listed in createInvalidationTracker.
      public override fun onOpen(db: SQLiteConnection) {
        internalInitInvalidationTracker(db)
      }

      // Removes full-text-search sync triggers before migration steps run. No table here is
      // full-text, and the shadow table map in createInvalidationTracker is empty.
      public override fun onPreMigrate(db: SQLiteConnection) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SQLiteConnection) {
      }

      // Checks the tables one by one in a fixed order, comparing each expected description with
      // what read finds in the file. It returns on the first mismatch and reports success only
      // when all seven match. Room reports a failed result as an error, so every change to
      // createAllTables needs a matching change here.
      public override fun onValidateSchema(db: SQLiteConnection): ValidationResult {
        val _columnsCategories: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // means not part of it) and default value as SQL text. Here id is NOT NULL and first in
        // the key, matching PRIMARY KEY(`id`).
        _columnsCategories.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("slug", Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("name", Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("banner_url", Column("banner_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("games_count", Column("games_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("order_id", Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("image_url", Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("mobile_image_url", Column("mobile_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("is_live", Column("is_live", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("display_sections", Column("display_sections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is compared as the SQL text '[]' with its quotes, so it must read exactly as
        // in the CREATE statement.
        _columnsCategories.put("slug_aliases", Column("slug_aliases", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected for any of the seven tables, so every such set
        // stays empty.
        val _foreignKeysCategories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCategories: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCategories: TableInfo = TableInfo("categories", _columnsCategories,
            _foreignKeysCategories, _indicesCategories)
        val _existingCategories: TableInfo = read(db, "categories")
        // On a mismatch, the message names the table and its entity class, then prints the
        // expected and found descriptions for comparison.
        if (!_infoCategories.equals(_existingCategories)) {
          return ValidationResult(false, """
              |categories(com.pelvevan.casino.data.persistence.entity.CategoryEntity).
              | Expected:
              |""".trimMargin() + _infoCategories + """
              |
              | Found:
              |""".trimMargin() + _existingCategories)
        }
        val _columnsGamesDetails: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGamesDetails.put("game_id", Column("game_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("provider_game_id", Column("provider_game_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("name", Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is written as two single quotes, the SQL text for an empty string, matching
        // DEFAULT '' in the CREATE statement.
        _columnsGamesDetails.put("slug", Column("slug", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("description", Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("short_description", Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("long_description", Column("long_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("features", Column("features", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("order_id", Column("order_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("image_url", Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("provider_id", Column("provider_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("volatility", Column("volatility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("min_bet", Column("min_bet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("max_bet", Column("max_bet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("theme", Column("theme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("reels", Column("reels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("paylines", Column("paylines", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("rtr", Column("rtr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("rtp", Column("rtp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("max_payout", Column("max_payout", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("bottom_ribbon", Column("bottom_ribbon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("launch_type", Column("launch_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("has_demo", Column("has_demo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("has_bonus_round", Column("has_bonus_round", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("game_image", Column("game_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGamesDetails.put("recommended_game_image", Column("recommended_game_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGamesDetails: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGamesDetails: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGamesDetails: TableInfo = TableInfo("games_details", _columnsGamesDetails,
            _foreignKeysGamesDetails, _indicesGamesDetails)
        val _existingGamesDetails: TableInfo = read(db, "games_details")
        if (!_infoGamesDetails.equals(_existingGamesDetails)) {
          return ValidationResult(false, """
              |games_details(com.pelvevan.casino.data.persistence.entity.GameDetailsEntity).
              | Expected:
              |""".trimMargin() + _infoGamesDetails + """
              |
              | Found:
              |""".trimMargin() + _existingGamesDetails)
        }
        val _columnsProviders: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProviders.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviders.put("name", Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviders.put("translatedName", Column("translatedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviders.put("imageUrl", Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviders.put("slug", Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviders.put("orderId", Column("orderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Besides id, isLive is the only NOT NULL column in providers, whereas is_live in
        // categories may be null.
        _columnsProviders.put("isLive", Column("isLive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProviders: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProviders: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProviders: TableInfo = TableInfo("providers", _columnsProviders,
            _foreignKeysProviders, _indicesProviders)
        val _existingProviders: TableInfo = read(db, "providers")
        if (!_infoProviders.equals(_existingProviders)) {
          return ValidationResult(false, """
              |providers(com.pelvevan.casino.data.persistence.entity.ProviderEntity).
              | Expected:
              |""".trimMargin() + _infoProviders + """
              |
              | Found:
              |""".trimMargin() + _existingProviders)
        }
        val _columnsFavoriteGameIds: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFavoriteGameIds.put("game_id", Column("game_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavoriteGameIds: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavoriteGameIds: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFavoriteGameIds: TableInfo = TableInfo("favorite_game_ids", _columnsFavoriteGameIds,
            _foreignKeysFavoriteGameIds, _indicesFavoriteGameIds)
        val _existingFavoriteGameIds: TableInfo = read(db, "favorite_game_ids")
        if (!_infoFavoriteGameIds.equals(_existingFavoriteGameIds)) {
          return ValidationResult(false, """
              |favorite_game_ids(com.pelvevan.casino.data.persistence.entity.FavoriteGameEntryEntity).
              | Expected:
              |""".trimMargin() + _infoFavoriteGameIds + """
              |
              | Found:
              |""".trimMargin() + _existingFavoriteGameIds)
        }
        val _columnsSearchSuggestionsIds: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSearchSuggestionsIds.put("game_id", Column("game_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Positions 1 and 2 fix the composite key order as game_id then player_id; swapping them
        // would fail against a file built by createAllTables.
        _columnsSearchSuggestionsIds.put("player_id", Column("player_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchSuggestionsIds.put("timestamp", Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSearchSuggestionsIds: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSearchSuggestionsIds: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSearchSuggestionsIds: TableInfo = TableInfo("search_suggestions_ids", _columnsSearchSuggestionsIds,
            _foreignKeysSearchSuggestionsIds, _indicesSearchSuggestionsIds)
        val _existingSearchSuggestionsIds: TableInfo = read(db, "search_suggestions_ids")
        if (!_infoSearchSuggestionsIds.equals(_existingSearchSuggestionsIds)) {
          return ValidationResult(false, """
              |search_suggestions_ids(com.pelvevan.casino.data.persistence.entity.SearchSuggestionsIdsEntryEntity).
              | Expected:
              |""".trimMargin() + _infoSearchSuggestionsIds + """
              |
              | Found:
              |""".trimMargin() + _existingSearchSuggestionsIds)
        }
        val _columnsLastPlayedIds: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLastPlayedIds.put("game_id", Column("game_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLastPlayedIds.put("timestamp", Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLastPlayedIds: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLastPlayedIds: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLastPlayedIds: TableInfo = TableInfo("last_played_ids", _columnsLastPlayedIds,
            _foreignKeysLastPlayedIds, _indicesLastPlayedIds)
        val _existingLastPlayedIds: TableInfo = read(db, "last_played_ids")
        if (!_infoLastPlayedIds.equals(_existingLastPlayedIds)) {
          return ValidationResult(false, """
              |last_played_ids(com.pelvevan.casino.data.persistence.entity.LastPlayedIdsEntryEntity).
              | Expected:
              |""".trimMargin() + _infoLastPlayedIds + """
              |
              | Found:
              |""".trimMargin() + _existingLastPlayedIds)
        }
        val _columnsGameDetailsAndCategoryCrossRef: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsGameDetailsAndCategoryCrossRef.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGameDetailsAndCategoryCrossRef.put("game_id", Column("game_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGameDetailsAndCategoryCrossRef.put("category_id", Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The defaults "0" here must match DEFAULT 0 in the CREATE statement; changing a default
        // in only one place fails validation.
        _columnsGameDetailsAndCategoryCrossRef.put("provider_id", Column("provider_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsGameDetailsAndCategoryCrossRef.put("is_live", Column("is_live", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsGameDetailsAndCategoryCrossRef.put("display_sections", Column("display_sections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGameDetailsAndCategoryCrossRef: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        val _indicesGameDetailsAndCategoryCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGameDetailsAndCategoryCrossRef: TableInfo =
            TableInfo("game_details_and_category_cross_ref", _columnsGameDetailsAndCategoryCrossRef,
            _foreignKeysGameDetailsAndCategoryCrossRef, _indicesGameDetailsAndCategoryCrossRef)
        val _existingGameDetailsAndCategoryCrossRef: TableInfo = read(db,
            "game_details_and_category_cross_ref")
        if (!_infoGameDetailsAndCategoryCrossRef.equals(_existingGameDetailsAndCategoryCrossRef)) {
          return ValidationResult(false, """
              |game_details_and_category_cross_ref(com.pelvevan.casino.data.persistence.entity.GameDetailsCategoryProviderCrossRefEntity).
              | Expected:
              |""".trimMargin() + _infoGameDetailsAndCategoryCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingGameDetailsAndCategoryCrossRef)
        }
        // Reached only when all seven tables matched.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Lists every table whose writes should notify observers. There are no full-text shadow tables
   * and no views, so both maps stay empty.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "categories", "games_details",
        "providers", "favorite_game_ids", "search_suggestions_ids", "last_played_ids",
        "game_details_and_category_cross_ref")
  }

  /**
   * Deletes all rows but keeps the tables. false tells performClear that no foreign keys are
   * declared, so none need handling while the seven tables are emptied.
   */
  public override fun clearAllTables() {
    super.performClear(false, "categories", "games_details", "providers", "favorite_game_ids",
        "search_suggestions_ids", "last_played_ids", "game_details_and_category_cross_ref")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares, so Room can
   * check that every required converter was supplied. The provider entry takes its list from
   * ProviderDao_Impl.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CategoryEntityDao::class, CategoryEntityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GameDetailsEntityDao::class, GameDetailsEntityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProviderEntityDao::class, ProviderDao.getRequiredConverters())
    _typeConvertersMap.put(FavoriteGameEntryEntityDao::class,
        FavoriteGameEntryEntityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SearchSuggestionsIdsEntryEntityDao::class,
        SearchSuggestionsIdsEntryEntityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LastPlayedIdsEntryEntityDao::class,
        LastPlayedIdsEntryEntityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GameDetailsCategoryProviderCrossRefEntityDao::class,
        GameDetailsCategoryProviderCrossRefEntityDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are needed, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Contributes no automatic migrations, so no step up to version 3 comes from here.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = buildList<Migration> {  }

  /**
   * Each accessor reads its lazy field, so the first call constructs the DAO and later calls
   * return that same object.
   */
  public override fun categoryDao(): CategoryEntityDao = _categoryEntityDao.value

  public override fun gameDetailsDao(): GameDetailsEntityDao = _gameDetailsEntityDao.value

  public override fun getProviderDao(): ProviderEntityDao = _providerDao.value

  public override fun getFavoriteGameIdEntryEntityDao(): FavoriteGameEntryEntityDao =
      _favoriteGameEntryEntityDao.value

  public override fun getSearchSuggestionsIdsEntryEntityDao(): SearchSuggestionsIdsEntryEntityDao =
      _searchSuggestionsIdsEntryEntityDao.value

  public override fun getLastPlayedIdsEntryEntityDao(): LastPlayedIdsEntryEntityDao =
      _lastPlayedIdsEntryEntityDao.value

  public override fun getGameDetailsAndCategoryCrossRefEntityDao(): GameDetailsCategoryProviderCrossRefEntityDao =
      _gameDetailsCategoryProviderCrossRefEntityDao.value
}
