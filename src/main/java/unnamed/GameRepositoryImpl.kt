/*
 * Serves game data mostly from gameDetailsCache and calls casinoService only for fresh details,
 * launch URLs and bulk category downloads. A bulk load starts one async job per category, but a
 * shared Mutex lets only one request run at a time. The results are awaited, merged by gameId and
 * written to the cache in a single save that cancellation cannot interrupt.
 * getGameDetailsAdditionalAndUpdateCache works only for games already in the cache, because it
 * reads the slug from there.
 */
package unnamed

import androidx.paging.PagingData
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class GameRepositoryImpl(
    private val casinoService: CasinoService,
    private val gameDetailsCache: GameDetailsCache,
    private val userPreferredLanguageUseCase: GetUserPreferredLanguageUseCase,
    private val providersRepository: ProvidersRepository,
    private val categoryRepository: CategoryRepository,
    private val cacheRefreshInfoRepository: CacheRefreshInfoRepository,
    private val contentRepository: ContentRepository,
) : GameApi{

    override suspend fun getGameDetailsByGameId(gameId: Long): GameDetails? = gameDetailsCache.get(gameId)

    override suspend fun getGameDetailsByGameSlug(slug: String): GameDetails? = gameDetailsCache.getBySlug(slug)

    override suspend fun getAll() = gameDetailsCache.getAll(null, null)

    override suspend fun getAll(gameIds: List<Long>) = gameDetailsCache.getAll(gameIds)

    /**
     * Removes duplicates by full GameDetails equality and keeps the first occurrence. Two entries
     * with the same gameId but different fields both survive, unlike in getGameDetails.
     */
    override suspend fun getGameByCategory(categoryId: Long, limit: Int): List<GameDetails> {
        val gameIds = gameDetailsCache.getCategoryGames(categoryId, limit)
        val all = getAll(gameIds)
        val uniqueSet = HashSet<GameDetails>()
        val uniqueList = mutableListOf<GameDetails>()
        all.forEach { detailsDomainModel ->
            if (uniqueSet.add(detailsDomainModel)){
                uniqueList.add(detailsDomainModel)
            }
        }
        return uniqueList
    }

    override suspend fun getGameCount(categoryId: Long) = gameDetailsCache.getCategoryGamesCount(categoryId)

    override fun getByCategoryPaged(categoryId: Long): Flow<PagingData<GameDetails>> =
        gameDetailsCache.getByCategoryPaged(categoryId)

    override fun getFavoritesPaged(isLive: Boolean): Flow<PagingData<GameDetails>> =
        gameDetailsCache.getFavoritesPaged(isLive)

    override fun searchPaged(
        name: String,
        isLive: Boolean?,
        providerId: Long?,
    ): Flow<PagingData<GameDetails>> =
        gameDetailsCache.searchPaged(name, isLive, providerId)

    /**
     * Removes duplicates by gameId only and keeps order: [A(id 1), B(id 2), C(id 1)] becomes [A,
     * B].
     */
    override suspend fun getGameDetails(categoryId: Long, limit: Int?): List<GameDetails> {
        val all = gameDetailsCache.getAll(categoryId, limit)
        val uniqueSet = HashSet<Long>()
        val uniqueList = mutableListOf<GameDetails>()
        all.forEach { detailsDomainModel ->
            if (uniqueSet.add(detailsDomainModel.gameId)){
                uniqueList.add(detailsDomainModel)
            }
        }
        return uniqueList
    }

    /**
     * Returns null without a network call when the game is not cached or has no slug. On success
     * the cache is updated before the fresh details are returned.
     */
    override suspend fun getGameDetailsAdditionalAndUpdateCache(gameId: Long): GameDetails? {
        val currentGameDetails = getGameDetailsByGameId(gameId)

        val newGameDetails = currentGameDetails?.slug
            ?.let {casinoService.getGameDetailsBySlug(it) }
            ?.let (GameDetailsMapper::toDomainModel)

        newGameDetails?.let { gameDetailsCache.update(it) }

        return newGameDetails
    }

    override suspend fun getGameLaunchResponse(
        gameId: Long,
        providerGameId: String,
        provider: String,
        isDemo: Boolean,
        launchType: String
    ): GameLaunchResponse {
        // Read from the dark-mode flag at launch time, so a theme switch affects only later
        // launches.
        val theme = if (AppTheme.isDarkMode.value) "dark" else "light"
        val demo = if (isDemo) 1 else 0
        val frontendUrl = AppConfig.frontUrl
        val gameThemeNames = contentRepository.getCasinoGameThemeNames()
        val casinoThemeNames = contentRepository.getCasinoThemeNames()
        // Picks the theme name for this game from both content lists, given the light or dark
        // value.
        val casinoThemeName = CasinoThemeNameResolver.resolveCasinoGameThemeName(
            gameId = gameId,
            theme = theme,
            gameThemeNames = gameThemeNames,
            casinoThemeNames = casinoThemeNames,
        )
        val request = GameLaunchRequest(
            gameId = providerGameId,
            provider = provider,
            casinoSystemGameId = gameId,
            isDemo = demo,
            source = SOURCE.toString(),
            type = launchType,
            frontendUrl = frontendUrl,
            theme = GameThemeName(casinoThemeName),
        )

        return casinoService.getGameLaunchUrl(request)
            .let (GameLaunchMapper::toDomainModel)
    }

    override suspend fun getGamesAndSaveInCache(categories: List<GameCategory>, limit: Int?) {
        // An empty list throws IllegalStateException, and nothing is downloaded or saved.
        if (categories.isEmpty()){ error("Casino category response is empty") }
        else {
            // coroutineScope ties the jobs together: if any download fails after its retries, the
            // other jobs are cancelled, the error propagates and no save happens.
            coroutineScope {
                val language = userPreferredLanguageUseCase()
                // A new lock for each call, shared by all of that call's jobs, so category
                // requests go out one after another even though the jobs start together.
                val downloadLock = Mutex()
                val downloads = categories.associate { category ->
                    category.id to loadCategoryAsync(this, language, downloadLock, category, limit)
                }
                // Every category must finish before anything is saved. replaceExisting is true
                // only when no limit was requested.
                saveDownloadedGames(downloads.mapValues { (_, download) -> download.await() }, limit == null)
            }
        }
    }

    private fun loadCategoryAsync(
        scope: CoroutineScope,
        language: String,
        downloadLock: Mutex,
        category: GameCategory,
        limit: Int?,
    ): Deferred<List<GameDetails>> =
        scope.async {
            // The lock is held through retries and their delays, so a failing category holds up
            // the queued ones by up to one second.
            downloadLock.withLock {
                retryPageDownload { casinoService.getCategoryGames(category.id, language, limit) }
            }.map(GameDetailsMapper::toDomainModel)
        }

    // A game listed in several categories is kept once, with the category ids of all its entries.
    private fun mergeCategoriesByGameId(games: List<GameDetails>): List<GameDetails> =
        games.groupingBy { it.gameId }
            .aggregate { _, accumulator: GameDetails?, element, _ ->
                accumulator?.copy(categoryIds = (accumulator.categoryIds + element.categoryIds).distinct())
                    ?: element
            }
            .values
            .toList()

    // Two guarded attempts with a short pause after each failure, then a last attempt whose error is thrown.
    private suspend fun <T> retryPageDownload(block: suspend () -> T): T {
        // CancellationException is rethrown rather than retried, so cancelling the enclosing scope
        // stops the loop at once instead of being treated as a failed attempt.
        repeat(2) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                delay(500)
            }
        }
        return block()
    }

    private suspend fun saveDownloadedGames(gamesByCategory: Map<Long, List<GameDetails>>, replaceExisting: Boolean) {
        // Once the downloads are complete, the cache write runs to the end even if the caller is
        // cancelled meanwhile.
        withContext(NonCancellable) {
            // Flattening all categories first lets the merge join entries: game 9 fetched under
            // categories 1 and 4 is saved once, with categoryIds [1, 4].
            gameDetailsCache.saveAll(mergeCategoriesByGameId(gamesByCategory.values.flatten()), replaceExisting)
        }
    }

    companion object{
        /**
         * Sent as the source field of every launch request.
         */
        const val SOURCE = 3
    }
}
