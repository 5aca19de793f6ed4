/*
 * A Room-backed cache of casino games, their categories and their providers. Reads turn domain
 * filters into id lists and pass them to the DAOs. List reads attach providers from one load of
 * the whole provider table, while paged reads wrap a DAO paging source in a Pager and map each row
 * on its own. setAll rebuilds the game, provider and cross-reference tables from a
 * category-to-games map inside one transaction.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.room.withTransaction
import com.pelvevan.casino.data.persistence.CasinoDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GameDetailsCacheImpl(
    private val gameDetailsEntityDao: GameDetailsEntityDao,
    private val providerEntityDao: ProviderEntityDao,
    private val categoryProviderCrossRefEntityDao: GameDetailsCategoryProviderCrossRefEntityDao,
    private val database: CasinoDatabase
) : GameDetailsCache {

    override suspend fun getAll(
        providers: List<Provider>,
        categories: List<GameCategory>,
        tags: List<GameTag>,
        sortOptions: GameSortByFilter?,
        sortOrder: GameSortOrderFilter?,
        freeRoundOnly: Boolean?,
        jackpotOnly: Boolean?,
        maxLimit: Int?
    ): List<GameDetails> {
        // Domain filters are reduced to their ids, and a null sort, flag or limit is passed on as
        // null, so the DAO query decides what an absent filter means.
        val gameRecords = gameDetailsEntityDao.getAll(
            providers = providers.map { it.id },
            categories = categories.map { it.id },
            tags = tags.map { it.id },
            freeRoundOnly = freeRoundOnly,
            jackpotOnly = jackpotOnly,
            sortOptionsType = sortOptions?.id,
            sortOrderType = sortOrder?.id,
            maxLimit = maxLimit
        )

        return gameRecords.toDomainModels()
    }

    override fun getAllPaged(
        providers: List<Provider>,
        categories: List<GameCategory>,
        tags: List<GameTag>,
        sortOptions: GameSortByFilter?,
        sortOrder: GameSortOrderFilter?,
        freeRoundOnly: Boolean?,
        jackpotOnly: Boolean?,
        pageSize: Int
    ): Flow<PagingData<GameDetails>> {
        // Paging needs a fresh PagingSource after every invalidation, so the DAO call sits inside
        // the factory lambda and runs again with the filters captured here. Placeholders are off,
        // so no null items reach the mapping. Paged rows use the one-argument mapper, without the
        // provider list that list reads load.
        return Pager(
            PagingConfig(pageSize = pageSize, enablePlaceholders = false),
            pagingSourceFactory = {
                gameDetailsEntityDao.getAllPaged(
                    providers = providers.map { it.id },
                    categories = categories.map { it.id },
                    tags = tags.map { it.id },
                    freeRoundOnly = freeRoundOnly,
                    jackpotOnly = jackpotOnly,
                    sortOptionsType = sortOptions?.id,
                    sortOrderType = sortOrder?.id,
                )
            }
        ).flow.map { pagingData ->
            pagingData.map { GameMapper.toDomainModel(it) }
        }
    }

    override fun getFavoritesPaged(pageSize: Int): Flow<PagingData<GameDetails>> {
        return Pager(
            PagingConfig(pageSize = pageSize, enablePlaceholders = false),
            pagingSourceFactory = { gameDetailsEntityDao.getFavoritesPaged() }
        ).flow.map { pagingData ->
            pagingData.map { GameMapper.toDomainModel(it) }
        }
    }

    override suspend fun search(
        query: String,
        liveCasinoCategory: Boolean?,
        categoryId: Long?
    ): List<GameDetails> = withContext(Dispatchers.IO) {
        // Unlike getAll, this query is moved to the IO dispatcher explicitly before it runs and
        // its results are mapped.
        gameDetailsEntityDao.search(
            query,
            liveCasinoCategory,
            categoryId
        ).toDomainModels()
    }

    override fun searchPaged(
        query: String,
        providerFilter: List<Provider>?,
        categoryFilter: List<GameCategory>?,
        pageSize: Int
    ): Flow<PagingData<GameDetails>> {
        // A null filter stays null here, while an empty list is passed as an empty list, so the
        // DAO receives the two cases separately.
        return Pager(
            PagingConfig(pageSize = pageSize, enablePlaceholders = false),
            pagingSourceFactory = {
                gameDetailsEntityDao.searchPaged(
                    query = query,
                    providerFilter = providerFilter?.map { it.id },
                    categoryFilter = categoryFilter?.map { it.id }
                )
            }
        ).flow.map { pagingData ->
            pagingData.map { GameMapper.toDomainModel(it) }
        }
    }

    override suspend fun getAllCategories(withGamesOnly: Boolean?): List<GameCategory> {
        return categoryProviderCrossRefEntityDao.getAllCategories(withGamesOnly).toDomainModels()
    }

    override suspend fun getCategories(providers: List<Provider>, withGamesOnly: Boolean?): List<GameCategory> {
        // mapNotNull leaves out any provider whose id is null rather than passing a null into the
        // query.
        return categoryProviderCrossRefEntityDao.getCategories(
            providerIds = providers.mapNotNull { it.id },
            withGamesOnly = withGamesOnly
        ).toDomainModels()
    }

    override suspend fun getProviders(categories: List<GameCategory>): List<Provider> {
        return categoryProviderCrossRefEntityDao.getProviders(
            categoryIds = categories.mapNotNull { it.id }
        ).toDomainModels()
    }

    override suspend fun updateGameLimits(gameId: Long, newMinBet: Price, newMaxBet: Price) {
        // Prices are stored as their amount in minimum units, so the row keeps only the number and
        // not the Price object.
        gameDetailsEntityDao.update(gameId, newMinBet.amountInMinimumUnits, newMaxBet.amountInMinimumUnits)
    }

    override suspend fun updateGameFavoriteState(gameId: Long) {
        gameDetailsEntityDao.updateFavoriteState(gameId)
    }

    override suspend fun setAll(categoryMap: Map<GameCategory, List<GameDetails>>) = withContext(Dispatchers.IO) {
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
                        allGameDetails.add(GameMapper.toEntity(gameData))
                        allProviders.add(ProviderEntityMapper.toEntity(gameData.provider))
                        allGameDetailsInCategoryInProviders.add(
                            GameDetailsCategoryProviderCrossRefEntity(
                                gameDetailsId = gameData.gameId,
                                categoryId = category.id,
                                providerId = gameData.provider.id,
                                isShownInLiveCasinoCategory = category.liveCasinoCategory == true
                            )
                        )
                    }
            }

            // Each delete and its refill run in one transaction. A reader therefore sees either
            // the old cache or the new one, and an exception rolls every table back together.
            database.withTransaction {
                categoryProviderCrossRefEntityDao.deleteAll()
                categoryProviderCrossRefEntityDao.addAll(allGameDetailsInCategoryInProviders)

                providerEntityDao.deleteAll()
                providerEntityDao.addAll(allProviders)

                gameDetailsEntityDao.deleteAll()
                gameDetailsEntityDao.addAll(allGameDetails)
            }
        }
    }

    private suspend fun List<GamesAndCategories>.toDomainModels(): List<GameDetails> {
        // An empty result returns early, so no provider query is made.
        if (isEmpty()) {
            return emptyList()
        }

        // The provider table is read once for the whole list, and every game is matched against
        // that same snapshot.
        val allProviders = allProviders()

        return map {
            GameMapper.toDomainModel(it, allProviders)
        }
    }

    private suspend fun allProviders(): List<ProviderEntity> {
        return providerEntityDao.getAll()
    }
}
