/*
 * Stores and reads casino game details in a local database through three DAOs, and turns stored
 * rows into GameDetails by attaching each game's provider and its category ids. Single lookups and
 * paged flows convert one entity at a time, with a provider query and a category query per game.
 * List reads batch those queries in chunks of CHUNK_SIZE ids instead. Most calls switch to
 * dispatcherProvider.io, but addAll runs in NonCancellable, so once started its inserts finish
 * even if the caller is cancelled. A game whose provider is not stored is dropped from every
 * result. setAll and saveAll rebuild the game, provider and cross-reference tables inside one
 * transaction, from a category-to-games map or from games that carry their category ids.
 */
package unnamed

import androidx.room.withTransaction
import com.pelvevan.casino.data.persistence.CasinoDatabase
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.flatMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GameDetailsCacheImpl(
    private val gameDetailsEntityDao: GameDetailsEntityDao,
    private val providerEntityDao: ProviderEntityDao,
    private val gameDetailsCategoryProviderCrossRefEntityDao: GameDetailsCategoryProviderCrossRefEntityDao,
    private val database: CasinoDatabase,
    private val dispatcherProvider: DispatcherProvider,
) : GameDetailsCache {
    override suspend fun get(gameId: Long): GameDetails? {
        // Returns null both when no row matches gameId and when that row's provider is not stored.
        val entity = gameDetailsEntityDao.getByGameId(gameId) ?: return null
        return toDomainModel(entity)
    }

    override suspend fun getBySlug(slug: String): GameDetails? {
        val entity = gameDetailsEntityDao.getBySlug(slug) ?: return null
        return toDomainModel(entity)
    }

    override suspend fun getAll(categoryId: Long?, limit: Int?): List<GameDetails> {
        return withContext(dispatcherProvider.io) {
            toDomainModels(gameDetailsEntityDao.getAll(categoryId, limit))
        }
    }

    /**
     * Each page goes through flatMap with listOfNotNull, so a game without a stored provider
     * leaves the page instead of appearing as a null item. Pages can therefore hold fewer than
     * PAGE_SIZE games.
     */
    override fun getByCategoryPaged(categoryId: Long): Flow<PagingData<GameDetails>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
    ) {
        gameDetailsEntityDao.getByCategoryPaged(categoryId)
    }.flow.map { pagingData ->
        pagingData.flatMap { entity ->
            listOfNotNull(toDomainModel(entity))
        }
    }

    /**
     * Results keep the order of gameIds and skip unknown ids. An id repeated in gameIds is
     * returned once for each time it appears.
     */
    override suspend fun getAll(gameIds: List<Long>): List<GameDetails> {
        return withContext(dispatcherProvider.io) {
            toDomainModels(getAllByChunks(gameIds))
        }
    }

    override suspend fun getCategoryGames(categoryId: Long, limit: Int): List<Long> = gameDetailsCategoryProviderCrossRefEntityDao.getCategoryGameIds(
        categoryId = categoryId,
        limit = limit,
    )

    override suspend fun getCategoryGamesCount(categoryId: Long): Int = gameDetailsCategoryProviderCrossRefEntityDao.getGameCount(
        categoryId = categoryId,
    )

    override fun getFavoritesPaged(isLive: Boolean): Flow<PagingData<GameDetails>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
    ) {
        gameDetailsEntityDao.getFavoritesPaged(isLive)
    }.flow.map { pagingData ->
        pagingData.flatMap { entity ->
            listOfNotNull(toDomainModel(entity))
        }
    }

    override suspend fun search(name: String, isLive: Boolean?, providerId: Long?): List<GameDetails> {
        return withContext(dispatcherProvider.io) {
            toDomainModels(gameDetailsEntityDao.search(name, isLive, providerId))
        }
    }

    /**
     * Unlike the other two pagers, this config leaves enablePlaceholders at the library default.
     */
    override fun searchPaged(name: String, isLive: Boolean?, providerId: Long?): Flow<PagingData<GameDetails>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE),
    ) {
        gameDetailsEntityDao.searchPaged(name, isLive, providerId)
    }.flow.map { pagingData ->
        pagingData.flatMap { entity ->
            listOfNotNull(toDomainModel(entity))
        }
    }

    override suspend fun update(gameDetails: GameDetails) {
        withContext(dispatcherProvider.io) {
            // Only the game row is written here; its category links stay as stored.
            gameDetailsEntityDao.update(gameDetails.toEntity())
        }

    }

    override suspend fun addAll(gameDetails: List<GameDetails>, category: GameCategory?) {
        withContext(NonCancellable) {
            providerEntityDao.addAll(gameDetails.map { ProviderEntityMapper.toEntity(it.provider) }.toSet())
            gameDetailsEntityDao.insertAll(gameDetails.map { it.toEntity() })
            if (category != null) {
                // Each game gets one link to the given category. With a null category, only the
                // game rows are written.
                gameDetailsCategoryProviderCrossRefEntityDao.insertAll(gameDetails.map { it.toCrossRefEntity(category) })
            }
        }
    }

    override suspend fun setAll(categoryMap: Map<GameCategory, List<GameDetails>>) = withContext(dispatcherProvider.io) {
        // The cache is replaced as a whole, so the rewrite must not be interrupted by cancellation
        withContext(NonCancellable) {
            // Sets drop entries that are equal, so a provider built from many games, or a repeated
            // cross-reference, is inserted once when its entities compare equal.
            val allGameDetails = mutableSetOf<GameDetailsEntity>()
            val allProviders = mutableSetOf<ProviderEntity>()
            val allGameDetailsInCategoryInProviders = mutableSetOf<GameDetailsCategoryProviderCrossRefEntity>()

            categoryMap.forEach { (category, games) ->
                games
                    .distinctBy { it.gameId }
                    .forEach { gameData ->
                        allGameDetails.add(gameData.toEntity())
                        allProviders.add(ProviderEntityMapper.toEntity(gameData.provider))
                        allGameDetailsInCategoryInProviders.add(
                            GameDetailsCategoryProviderCrossRefEntity(
                                gameId = gameData.gameId,
                                categoryId = category.id,
                                providerId = gameData.provider.id,
                                isLive = category.liveCasinoCategory == true
                            )
                        )
                    }
            }

            // Each delete and its refill run in one transaction. A reader therefore sees either
            // the old cache or the new one, and an exception rolls every table back together.
            database.withTransaction {
                gameDetailsCategoryProviderCrossRefEntityDao.deleteAll()
                gameDetailsCategoryProviderCrossRefEntityDao.insertAll(allGameDetailsInCategoryInProviders.toList())

                providerEntityDao.deleteAll()
                providerEntityDao.addAll(allProviders)

                gameDetailsEntityDao.deleteAll()
                gameDetailsEntityDao.insertAll(allGameDetails.toList())
            }
        }
    }

    /**
     * Stores the games with one link to each category they list, replacing the links they had;
     * with replaceExisting the whole cache is emptied first. Once started it runs to the end, in
     * one transaction. A link's live flag and display sections come from the stored category.
     */
    override suspend fun saveAll(gameDetails: List<GameDetails>, replaceExisting: Boolean) {
        withContext(NonCancellable + dispatcherProvider.io) {
            val categories = database.categoryDao().getAll().associateBy { it.id }
            database.withTransaction {
                if (replaceExisting) {
                    gameDetailsCategoryProviderCrossRefEntityDao.deleteAll()
                    providerEntityDao.deleteAll()
                    gameDetailsEntityDao.deleteAll()
                } else {
                    gameDetails.map { it.gameId }.chunked(CHUNK_SIZE).forEach {
                        gameDetailsCategoryProviderCrossRefEntityDao.deleteByGameIds(it)
                    }
                }
                providerEntityDao.addAll(gameDetails.map { ProviderEntityMapper.toEntity(it.provider) }.toSet())
                gameDetailsEntityDao.insertAll(gameDetails.map { it.toEntity() })
                gameDetailsCategoryProviderCrossRefEntityDao.insertAll(
                    gameDetails.flatMap { game ->
                        game.categoryIds.map { categoryId ->
                            GameDetailsCategoryProviderCrossRefEntity(
                                gameId = game.gameId,
                                categoryId = categoryId,
                                providerId = game.provider.id,
                                isLive = categories[categoryId]?.isLive == true,
                                displaySections = categories[categoryId]?.displaySections,
                            )
                        }
                    },
                )
            }
        }
    }

    override suspend fun getGameProviderListByLiveStatus(isLive: Boolean): List<ProviderModel> {
        return withContext(dispatcherProvider.io) {
            val ids = gameDetailsCategoryProviderCrossRefEntityDao.getProviderIdsByLiveStatus(isLive)
            // Looks up each provider separately, keeps the order of the returned ids and skips ids
            // whose provider row is gone.
            ids.mapNotNull { providerEntityDao.getById(it)?.toDomainModel() }
        }
    }

    override suspend fun clear() {
        withContext(dispatcherProvider.io) {
            gameDetailsEntityDao.deleteAll()
            providerEntityDao.deleteAll()
            gameDetailsCategoryProviderCrossRefEntityDao.deleteAll()
        }
    }

    // Loads the entities in chunks of CHUNK_SIZE ids and returns them in the order of gameIds,
    // skipping ids that have no stored entity.
    private suspend fun getAllByChunks(gameIds: List<Long>): List<GameDetailsEntity> {
        // Returns early so an empty request makes no DAO call.
        if (gameIds.isEmpty()) return emptyList()
        val entitiesById = LinkedHashMap<Long, GameDetailsEntity>()
        // For example, 250 ids make three calls, with 100, 100 and 50 ids.
        for (chunk in gameIds.chunked(CHUNK_SIZE)) {
            for (entity in gameDetailsEntityDao.getAll(chunk)) {
                entitiesById[entity.gameId] = entity
            }
        }
        // With gameIds [5, 3, 5] and only game 5 stored, the result holds game 5 twice.
        return gameIds.mapNotNull { entitiesById[it] }
    }

    private suspend fun toDomainModel(entity: GameDetailsEntity): GameDetails? {
        // The switch happens once per entity, so paged flows pay one dispatch plus two queries for
        // every game.
        return withContext(dispatcherProvider.io) {
            toDomainModelSync(entity)
        }
    }

    // Returns null when the game's provider is not stored.
    private fun toDomainModelSync(entity: GameDetailsEntity): GameDetails? {
        val provider = providerEntityDao.getByIdSync(entity.providerId) ?: return null
        return entity.toDomainModel(
            provider.toDomainModel(),
            gameDetailsCategoryProviderCrossRefEntityDao.getAllCategoryIdsSync(entity.gameId),
        )
    }

    // Loads providers and category ids for all entities in chunks; entities without a stored provider are dropped.
    private suspend fun toDomainModels(entities: List<GameDetailsEntity>): List<GameDetails> {
        if (entities.isEmpty()) return emptyList()
        val providersById = LinkedHashMap<Long, ProviderEntity>()
        // Distinct ids mean each provider is fetched once. For example, 250 games from 3 providers
        // need one provider call but three cross-ref calls.
        for (chunk in entities.map { it.providerId }.distinct().chunked(CHUNK_SIZE)) {
            for (provider in providerEntityDao.getAll(chunk)) {
                providersById[provider.id] = provider
            }
        }
        val categoryIdsByGameId = LinkedHashMap<Long, MutableList<Long>>()
        for (chunk in entities.map { it.gameId }.distinct().chunked(CHUNK_SIZE)) {
            for (crossRef in gameDetailsCategoryProviderCrossRefEntityDao.getAll(chunk)) {
                // Groups every cross-ref row under its game, so a game in two categories collects
                // both category ids.
                categoryIdsByGameId.getOrPut(crossRef.gameId) { ArrayList() }.add(crossRef.categoryId)
            }
        }
        return entities.mapNotNull { entity ->
            val provider = providersById[entity.providerId] ?: return@mapNotNull null
            entity.toDomainModel(
                provider.toDomainModel(),
                categoryIdsByGameId[entity.gameId] ?: emptyList(),
            )
        }
    }

    private fun GameDetails.toCrossRefEntity(category: GameCategory) = GameDetailsCategoryProviderCrossRefEntity(
        gameId = gameId,
        categoryId = category.id,
        providerId = provider.id,
        isLive = category.liveCasinoCategory == true,
    )

    companion object {
        /**
         * Caps how many ids go into a single DAO call.
         */
        private const val CHUNK_SIZE = 100
        /**
         * The page size requested by all three pagers.
         */
        private const val PAGE_SIZE = 20
    }
}
