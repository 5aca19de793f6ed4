/*
 * Declares the Room database type that hands out seven data access objects: casino categories,
 * game details, providers, favorites, search suggestions, last-played entries and game–category
 * links. A concrete subclass supplies each accessor.
 */
package com.pelvevan.casino.data.persistence

import androidx.room.RoomDatabase
import unnamed.CategoryEntityDao
import unnamed.FavoriteGameEntryEntityDao
import unnamed.GameDetailsCategoryProviderCrossRefEntityDao
import unnamed.GameDetailsEntityDao
import unnamed.LastPlayedIdsEntryEntityDao
import unnamed.ProviderEntityDao
import unnamed.SearchSuggestionsIdsEntryEntityDao

/**
 * Abstract, so that a subclass can define the schema and return one DAO per accessor.
 */
abstract class CasinoDatabase : RoomDatabase() {
    abstract fun categoryDao(): CategoryEntityDao
    abstract fun gameDetailsDao(): GameDetailsEntityDao
    abstract fun getProviderDao(): ProviderEntityDao
    abstract fun getFavoriteGameIdEntryEntityDao(): FavoriteGameEntryEntityDao
    abstract fun getSearchSuggestionsIdsEntryEntityDao(): SearchSuggestionsIdsEntryEntityDao
    abstract fun getLastPlayedIdsEntryEntityDao(): LastPlayedIdsEntryEntityDao
    abstract fun getGameDetailsAndCategoryCrossRefEntityDao(): GameDetailsCategoryProviderCrossRefEntityDao
}
