/*
 * Drives a casino screen that switches between a home lobby and casino or live sections,
 * publishing all screen state through one CasinoState flow and one-shot navigation events. Each
 * auth status emission loads the cached category games, falling back to a forced cache refresh,
 * and rebuilds the visible map with favourite flags. Selection changes bump a request counter
 * under stateLock, and background rebuilds publish only if the counter is unchanged, so the newest
 * selection wins. The live, sports and big-wins feeds connect only while resumed and disconnect on
 * pause. Navigation work captures Casino.navigationRequestId and drops its result when the id has
 * changed since. openPath with a request id also turns a casino path (CasinoRouting) into a
 * section, game, provider search or lobby, and loadCategoriesAndEmit refreshes the cache and
 * republishes the category games.
 */
package unnamed

import java.math.BigDecimal
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import timber.log.Timber

/**
 * The constructor values path, casinoSelection and forceGameLaunch seed the first navigation in
 * init. The other parameters are data sources, feed connections and navigation sinks used by the
 * methods below.
 */
@Suppress("LongParameterList", "TooManyFunctions", "LargeClass")
class CasinoViewModel(
    path: String?,
    casinoSelection: CasinoSection,
    showUserLimitUseCase: ShowUserLimitUseCase,
    private val refreshCasinoCacheIfNeededUseCase: CasinoCacheRefreshing,
    private val getBannersUseCase: GetBannersUseCase,
    private val getGameDetailsUseCase: GetGameDetailsUseCase,
    private val getCategoriesAndGamesDataUseCase: GetCategoriesAndGamesDataUseCase,
    private val getPagedGameDetailsUseCase: GetPagedGameDetailsUseCase,
    private val observeAuthStatusUseCase: ObserveAuthStatusUseCase,
    private val gameDetailsNavigationUseCase: GameLaunchRouter,
    userRepository: UserRepository,
    toggleGameFavoriteStateUseCase: ToggleGameFavoriteStateUseCase,
    private val casinoFeedRepository: CasinoFeedRepository,
    private val sportsFeedRepository: SportsFeedRepository,
    private val casinoBigWinsFeedRepository: CasinoBigWinsFeedRepository,
    private val getFavouriteGameIdsUseCase: FavoriteGamesFetcher,
    private val observeFavouriteGameIdsUseCase: GetFavoriteGameIdsUseCase,
    private val refreshFavouriteGamesUseCase: RefreshFavouriteGamesUseCase,
    private val observeSelectedCategoryUseCase: ObserveSelectedCategoryUseCase,
    private val getComponentsOrderUseCase: GetComponentsOrderUseCase,
    private val toSportsBookEventNotifier: ToSportsBookEventNotifier,
    private val shouldHideBigWinsWithoutImagesUseCase: ShouldHideBigWinsWithoutImagesUseCase,
    private val getGameDetailsByIdsUseCase: GetGameDetailsByIdsUseCase,
    private val observeAllProvidersUseCase: ObserveAllProvidersUseCase,
    internal val getAllProvidersUseCase: AllProvidersRefreshing,
    private val appUIConfig: UiConfig,
    paymentConfig: PaymentConfig,
    forceGameLaunch: Boolean = false,
) : BaseViewModel() {
    private val userRepositoryField = userRepository
    private val showUserLimitUseCaseField = showUserLimitUseCase

    // Every navigation target is written here, whether it comes from a tap, a banner or a deep
    // path. Observers read it through navigation().
    private val navigationEvents = SingleLiveEvent<NavigationEvent>()
    // Holds the current favourite game ids. The favourites observer and updateFavouriteIds write
    // it, and pagedGamesFlow combines it into paged items. getDataAndEmitListItems compares it
    // against a snapshot to detect a change during a rebuild.
    private val favouriteGameIds = MutableStateFlow<Set<Long>>(emptySet())
    // Holds the latest bets from the big-wins feed, so emitBigWinsList rebuilds from the newest
    // list.
    private var bigWinsList: List<Bet> = emptyList()
    // Stores the last merged bets for each feed type, capped at MAX_FEED_ITEMS. Both feeds are
    // kept, so switching tabs through SelectFeed shows the stored items at once instead of waiting
    // for the next emission.
    private var liveFeedItemsByType: Map<FeedType, List<Bet>> = emptyMap()
    // Guards casinoSelectionField, requestCounter, pendingCategorySlug and favourite updates
    // together. This way a request id and the section it was built for are read consistently, and
    // the staleness check and the state write happen as one step.
    private val stateLock = ReentrantLock()

    // Holds the section currently shown. switchCasino, showCasinoLobby and showAllCategoryGames
    // set it, and each request takes a snapshot of it.
    @Volatile
    private var casinoSelectionField = casinoSelection
    // Single source of screen state. feedOptions is null when the sportsbook is disabled, because
    // takeIf then drops the casino-and-sports list; otherwise both feed tabs are offered.
    val uiState = MutableStateFlow(
        CasinoState(
            currencyPosition = paymentConfig.currencyPosition,
            feedTypes = listOf(FeedType.CASINO, FeedType.SPORTS)
                .takeIf { appUIConfig.isSportsbookEnabled },
        ),
    )
    // Holds the raw category data read from the cache, unfiltered and without favourite flags.
    // uiState.categoryGamesDataMap holds the view derived from it for the current section.
    private var categoryGamesDataMap = emptyMap<GameCategory, List<GameDetails>>()
    // Scope used for rebuilds driven by a selection. Callers call cancelAndReset on it before each
    // section or path change, then launch the follow-up rebuild on it.
    private val jobScope = CoroutineDispatcher2()

    // Paging restarts only when selectedCategory actually changes, and transformLatest cancels the
    // previous category's paging stream. cachedIn sits before combine, so a favourites change
    // re-maps the cached pages with new isFavorite flags instead of reloading them.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val pagedGamesFlow: Flow<PagingData<GameItem>> =
        uiState
            .map { it.selectedCategory }
            .distinctUntilChanged()
            .transformLatest { category ->
                emitAll(getPagedGameDetailsUseCase.execute(category))
            }.cachedIn(viewModelScope)
            .combine(favouriteGameIds) { pagingData, favouriteIds ->
                pagingData.map { gameDetails ->
                    GameItem(gameDetails.copy(isFavorite = favouriteIds.contains(gameDetails.gameId)))
                }
            }

    // Incremented for every selection change and data request. A background result is applied only
    // if the id it captured still equals this value.
    private var requestCounter = 0L
    // Slug that the next data request should select. It takes precedence over the current
    // selection and is cleared once a matching category has been published.
    private var pendingCategorySlug: String? = null
    // Authorization state seen on the previous auth emission; null before the first emission.
    private var lastAuthorized: Boolean? = null
    private var authStatusJob: Job? = null
    private var casinoFeedJob: Job? = null
    private var sportsFeedJob: Job? = null
    private var bigWinsFeedJob: Job? = null
    private var favouriteIdsJob: Job? = null
    private var authorizedFlowJob: Job? = null
    private var selectedCategoryJob: Job? = null
    private var gameLaunchJob: Job? = null
    private var bannerClickJob: Job? = null
    private var bigWinsLoadJob: Job? = null
    // Set when the last banner fetch failed. showCasinoLobby and retryButtonClicked refetch
    // banners only in that case, and the flag also stops showCasinoLobby from returning early.
    private var bannersFailed = false
    // Set in onResume and cleared in onPause. setupFeeds checks it inside its coroutine, so feeds
    // do not connect while the screen is paused.
    private var isResumed = false
    private var authObserveJob: Job? = null
    private var bannersRefreshJob: Job? = null
    private var userLimitJob: Job? = null

    // Marks the screen as loading before any data arrives, then starts three independent tasks.
    // The auth observer refreshes providers, and the component-order observer fills
    // lobbyComponents. The initial path is opened with the constructor section, which through
    // switchCasino starts setupListItemsLogic and the data load.
    init {
        uiState.update { it.copy(isLoading = true) }
        if (authObserveJob?.isActive != true) {
            authObserveJob =
                viewModelObserveFlow(
                    flow = observeAuthStatusUseCase.execute(),
                    collector = {
                        getAllProvidersUseCase.execute()
                    },
                )
        }
        viewModelObserveFlow(flow = getComponentsOrderUseCase.observe()) { components ->
            uiState.update { it.copy(lobbyComponents = components) }
        }

        viewModelLaunch(
            block = {
                openPathInternal(
                    path = path,
                    selection = casinoSelection,
                    forceGameLaunch = forceGameLaunch,
                )
            },
        )
    }

    /**
     * Cancels all navigation jobs.
     */
    fun cancelNavigationJobs() {
        // Only the two pending navigation coroutines are cancelled; the feed, data and banner jobs
        // keep running.
        Casino.startNavigation()
        gameLaunchJob?.cancel()
        bannerClickJob?.cancel()
    }

    /**
     * Hides the game pop-up.
     */
    fun clearSelectedItem() {
        uiState.update { it.copy(showGamePopUpWithItem = null) }
    }

    /**
     * Disconnects from the casino big wins feed.
     */
    fun stopBigWinsFeed() {
        // Returns early when the feed was never connected or is already stopped, so the repository
        // is disconnected once per connection.
        if (bigWinsFeedJob == null) return
        bigWinsFeedJob?.cancel()
        bigWinsFeedJob = null
        casinoBigWinsFeedRepository.disconnect()
    }

    /**
     * Disconnects from the live casino and sports feed streams.
     */
    fun stopFeeds() {
        // When both jobs are null nothing is connected. Otherwise both repositories are
        // disconnected, even if only one job existed.
        if (casinoFeedJob == null && sportsFeedJob == null) return
        casinoFeedJob?.cancel()
        casinoFeedJob = null
        sportsFeedJob?.cancel()
        sportsFeedJob = null
        casinoFeedRepository.disconnect()
        sportsFeedRepository.disconnect()
    }

    /**
     * Gets the cached category games.
     *
     * @return the cached categories that contain at least one game.
     */
    suspend fun getCachedCategoryGames(): Map<GameCategory, List<GameDetails>> {
        // Drops categories that have no games. Callers treat an empty map as meaning no usable
        // cache.
        val games =
            getCategoriesAndGamesDataUseCase.execute(
                page = DEFAULT_GAME_PAGE,
            )
        return games.filterValues { it.isNotEmpty() }
    }

    // Builds the visible category map for the section captured in a request and publishes it
    // unless a newer request has started. The request takes a fresh id under stateLock, so any
    // later selection change makes this result stale.
    private suspend fun getDataAndEmitListItems() {
        val request: CasinoDataRequest
        stateLock.withLock {
            request =
                CasinoDataRequest(
                    id = ++requestCounter,
                    casinoSelection = casinoSelectionField,
                    selectedCategorySlug = pendingCategorySlug ?: uiState.value.selectedCategory?.slug,
                )
        }

        // Lobby requests show banners and feeds and never pre-select a category.
        val casinoItemsSelected = request.casinoSelection == CasinoSection.LOBBY

        // The loop repeats only when favourites change between taking the snapshot and publishing.
        // For example, with a snapshot of {1, 2}, if the observer sets {1, 2, 3} in the meantime,
        // the map is rebuilt with {1, 2, 3} before it is published.
        while (true) {
            val favouritesSnapshot = favouriteGameIds.value
            val updatedMap =
                if (request.casinoSelection == CasinoSection.LOBBY) {
                    buildHomeLobby(categoryGamesDataMap, favouritesSnapshot)
                } else {
                    getCategoriesWithFavourites(
                        casinoSelection = request.casinoSelection,
                        favoriteIds = favouritesSnapshot,
                    )
                }

            // Picks the category whose slug matches the request, otherwise the first key.
            // getCategoriesWithFavourites inserts the favourites category first, so this fallback
            // lands on favourites whenever any favourite is present.
            val selectedCategoryForDataMap =
                if (casinoItemsSelected) {
                    null
                } else {
                    updatedMap.keys.firstOrNull { it.matchesSlug(request.selectedCategorySlug) }
                        ?: updatedMap.keys.firstOrNull()
                }

            val shouldRetryForFreshFavourites =
                stateLock.withLock {
                    // A newer request has been issued. This non-local return leaves the whole
                    // method without publishing and without starting the feeds.
                    if (request.id != requestCounter) return

                    if (favouritesSnapshot != favouriteGameIds.value) {
                        return@withLock true // Favourites changed meanwhile, retry with fresh data
                    }

                    // Clear the pending slug once the matching category is selected
                    val pendingSlug = pendingCategorySlug
                    if (pendingSlug != null &&
                        selectedCategoryForDataMap != null &&
                        selectedCategoryForDataMap.matchesSlug(pendingSlug)
                    ) {
                        pendingCategorySlug = null
                    }

                    // Banners show only in the lobby and only once a banner list exists.
                    // Categories show only when the map has entries.
                    uiState.update {
                        it.copy(
                            isLoading = false,
                            showRetry = false,
                            retryThrowable = null,
                            categoryGamesDataMap = updatedMap,
                            selectedCategory = selectedCategoryForDataMap,
                            showBanners = casinoItemsSelected && it.bannerList.isNotEmpty(),
                            showCategoriesWithGames = casinoItemsSelected && updatedMap.isNotEmpty(),
                            showFeeds = casinoItemsSelected,
                            isLobby = casinoItemsSelected,
                        )
                    }
                    false
                }

            if (!shouldRetryForFreshFavourites) break
            // yield gives other coroutines, such as the favourites observer, a turn before the
            // rebuild repeats.
            yield()
        }

        // Feeds connect only for the lobby, and only after the published state matches this
        // request.
        if (casinoItemsSelected) {
            setupFeeds()
        }
    }

    // Filters the raw map by section, puts a favourites category first holding every favourite
    // game found, and sets each game's favourite flag. For example, if game 7 sits in two
    // categories and favourites are {7}, distinctBy keeps one copy under favourites, while both
    // categories keep their own copy with isFavorite true.
    private fun getCategoriesWithFavourites(
        casinoSelection: CasinoSection,
        favoriteIds: Set<Long>,
    ): Map<GameCategory, List<GameDetails>> {
        val baseMap =
            when (casinoSelection) {
                CasinoSection.LIVE -> {
                    categoryGamesDataMap.filter { it.key.liveCasinoCategory == true }
                }

                CasinoSection.CASINO -> {
                    categoryGamesDataMap.filter { it.key.liveCasinoCategory != true }
                }

                CasinoSection.LOBBY -> {
                    // The lobby branch starts from the home-lobby subset. Favourites therefore
                    // come only from the first HOME_LOBBY_GAMES_LIMIT games of each lobby
                    // category.
                    getHomeLobbyWithFavourites(categoryGamesDataMap = categoryGamesDataMap)
                }
            }
        // Live sections get a favourites category marked as live, which tells it apart from the
        // casino one through liveCasinoCategory.
        val favoriteCategory =
            if (casinoSelection == CasinoSection.LIVE) liveFavouritesCategory else favouritesCategory
        val favoriteGames =
            baseMap.values
                .flatten()
                .filter { favoriteIds.contains(it.gameId) }
                .distinctBy { it.gameId }
        // LinkedHashMap keeps insertion order, so favourites stay first, followed by the section's
        // categories in baseMap order.
        val result = LinkedHashMap<GameCategory, List<GameDetails>>()

        if (favoriteGames.isNotEmpty()) {
            result[favoriteCategory] = favoriteGames.map { it.copy(isFavorite = true) }
        }

        baseMap.forEach { (category, games) ->
            result[category] = games.map { game -> game.copy(isFavorite = favoriteIds.contains(game.gameId)) }
        }

        return result
    }

    // Reads the current favourites flow value, not a snapshot from the caller.
    private fun getHomeLobbyWithFavourites(
        categoryGamesDataMap: Map<GameCategory, List<GameDetails>>,
    ): Map<GameCategory, List<GameDetails>> = buildHomeLobby(categoryGamesDataMap, favouriteGameIds.value)

    @Suppress("MagicNumber")
    private fun showFeeds() {
        val casinoJobActive = casinoFeedJob?.isActive == true
        val sportsJobActive =
            if (!appUIConfig.isSportsbookEnabled) {
                true
            } else {
                sportsFeedJob?.isActive == true
            }
        if (casinoJobActive && sportsJobActive) return
        stopFeeds()
        // Each feed is connected with MAX_FEED_ITEMS before its flow is observed.
        casinoFeedRepository.connectToCasinoFeed(MAX_FEED_ITEMS)
        casinoFeedJob =
            viewModelObserveFlow(
                flow = casinoFeedRepository.observeCasinoFeed(),
                collector = { items -> updateLiveFeedItems(FeedType.CASINO, items) },
            )
        if (appUIConfig.isSportsbookEnabled) {
            sportsFeedRepository.connectToSportsFeed(MAX_FEED_ITEMS)
            sportsFeedJob =
                viewModelObserveFlow(
                    flow = sportsFeedRepository.observeSportsFeed(),
                    collector = { items -> updateLiveFeedItems(FeedType.SPORTS, items) },
                )
        }
    }

    // Merges a feed emission into the stored list for its type, and republishes it as feed items
    // only when that feed's tab is selected. A null emission clears the stored list. For example,
    // 6 new bets plus 8 stored give 14; distinct removes duplicates, BetComparator orders the rest
    // and take keeps 10.
    private fun updateLiveFeedItems(
        feedType: FeedType,
        items: List<Bet>?,
    ) {
        val mergedItems =
            when (items == null) {
                true -> {
                    emptyList()
                }

                else -> {
                    (items.asReversed() + (liveFeedItemsByType[feedType] ?: emptyList()))
                        .distinct()
                        .sortedWith(BetComparator())
                        .take(MAX_FEED_ITEMS)
                }
            }
        // The map is replaced rather than mutated, and the other feed's stored list is kept.
        liveFeedItemsByType = liveFeedItemsByType + (feedType to mergedItems)

        // A feed that is not selected only updates its stored list; SelectFeed publishes it later.
        uiState.update { currentState ->
            if (currentState.selectedFeed != feedType) {
                currentState
            } else {
                currentState.copy(feedList = mergedItems.map { bet -> bet.toFeedItem(feedType) })
            }
        }
    }

    /**
     * Connects to the casino big wins feed unless it is already active.
     */
    @Suppress("MagicNumber")
    private fun setupBigWinsFeed() {
        // An active job means the feed is already running. A finished job is cleared through
        // stopBigWinsFeed before reconnecting, and that call also disconnects the repository.
        if (bigWinsFeedJob?.isActive == true) return
        stopBigWinsFeed()
        casinoBigWinsFeedRepository.connectToCasinoBigWinsFeed(MAX_BIG_WINS_ITEMS)
        bigWinsFeedJob =
            viewModelObserveFlow(
                flow = casinoBigWinsFeedRepository.observeCasinoBigWinsFeed(),
                collector = { bets ->
                    bigWinsList = bets
                    emitBigWinsList()
                },
            )
    }

    @Suppress("MagicNumber")
    private suspend fun emitBigWinsList() {
        // Reads bigWinsList once, so a feed emission that replaces it mid-pass does not change
        // this pass. An empty list publishes nothing, leaving the previous bigWinsFeedList in
        // place.
        val bets = bigWinsList
        if (bets.isEmpty()) return
        // Reuses game details that are already loaded and fetches only ids missing from the raw
        // map. For example, bets for games 5, 5 and 9 with only game 5 loaded give missingIds [9].
        val knownDetails =
            categoryGamesDataMap.values
                .flatten()
                .associateBy { gameDetails -> gameDetails.gameId }
        val missingIds =
            bets
                .map { bet -> bet.gameId }
                .distinct()
                .filter { id -> id !in knownDetails }
        // Adds the fetched entries to the known ones. A failed fetch adds nothing, so
        // buildBigWinsList works with the known details only.
        val detailsById = knownDetails + resolveMissingGameDetails(missingIds)
        val bigWins =
            buildBigWinsList(
                bets,
                detailsById,
                shouldHideBigWinsWithoutImagesUseCase.execute(),
                MAX_BIG_WINS_ITEMS,
            )
        uiState.update { it.copy(bigWinsFeedList = bigWins) }
    }

    // Loads the favourite ids for the signed-in user and starts at most one favourites refresh per
    // signed-in period; sign-out clears that job. If sign-in began from a game, the game is
    // opened. authDestination is reset to None first, so a later emission of the same status does
    // not open the game again.
    private suspend fun handleAuthorizedFlow(authStatus: AuthStatus.Authorized) {
        val gameIds = getFavouriteGameIdsUseCase.execute()
        updateFavouriteIds(gameIds.toSet())
        if (authorizedFlowJob == null) {
            authorizedFlowJob = viewModelLaunch(block = { refreshFavouriteGames() })
        }
        userLimitJob?.cancel()
        userLimitJob = viewModelObserveFlow(
            flow = showUserLimitUseCaseField.execute(),
            collector = {},
        )
        val authDestination = authStatus.authDestination
        if (authDestination !is AuthDestination.Specific) return
        authStatus.authDestination = AuthDestination.Default
        openGameIfAllowed(authDestination.gameId)
    }

    private suspend fun refreshFavouriteGames() {
        refreshFavouriteGamesUseCase.execute()
    }

    // Returns false without changing state when the cache is empty or reading it throws, which
    // lets the caller try a forced refresh. On success it stores the raw data, publishes it for
    // the current section and starts a banner refresh.
    private suspend fun loadCachedGames(): Boolean {
        val cachedGames =
            try {
                getCachedCategoryGames()
            } catch (_: Throwable) {
                emptyMap()
            }
        if (cachedGames.isEmpty()) return false
        categoryGamesDataMap = cachedGames
        getDataAndEmitListItems()

        viewModelLaunch(
            block = {
                refreshBanners()
            },
        )
        return true
    }

    /**
     * Observes the favourite game ids flow.
     */
    private fun observeFavouriteGameIdsFlow() {
        // Cancels any previous observer, so repeated setupListItemsLogic calls keep a single
        // collector writing the favourite ids.
        favouriteIdsJob?.cancel()
        favouriteIdsJob =
            viewModelObserveFlow(
                flow = observeFavouriteGameIdsUseCase.execute(),
                collector = { ids ->
                    favouriteGameIds.value = ids.toSet()
                },
            )
    }

    /**
     * Observes the list of all providers.
     */
    internal fun observeProviders() {
        viewModelObserveFlow(
            flow = observeAllProvidersUseCase.execute(game = null),
            collector = { providers ->
                uiState.update { it.copy(providerList = providers) }
            },
        )
    }

    /**
     * Observes the persisted selected category flow.
     */
    private fun observeSelectedCategoryFlow() {
        // Follows the same single-collector rule as favourites. Each persisted category overwrites
        // selectedCategory directly, without rebuilding the map.
        selectedCategoryJob?.cancel()
        selectedCategoryJob =
            viewModelObserveFlow(
                flow = observeSelectedCategoryUseCase.execute(),
                collector = { category ->
                    uiState.update { it.copy(selectedCategory = category) }
                },
            )
    }

    /**
     * Resolves the navigation event for opening the given game.
     *
     * @param gameId the gameId.
     * @param isLiveCasinoCategory the isLiveCasinoCategory.
     * @return the navigation event.
     */
    private fun resolveGameDestination(
        gameId: Long,
        isLiveCasinoCategory: Boolean,
    ): NavigationEvent =
        when (
            val destination =
                gameDetailsNavigationUseCase.execute(
                    gameId = gameId,
                    forceGameLaunch = isLiveCasinoCategory,
                )
        ) {
            is GameLaunchRouter.LaunchDestination.GameDetails -> NavigationEvent.GameDetails(gameId)
            is GameLaunchRouter.LaunchDestination.Login -> NavigationEvent.Login(gameId)
            is GameLaunchRouter.LaunchDestination.OpenGame -> NavigationEvent.OpenGame(gameId)
        }

    // Maps a banner target to a navigation event; every branch except CategoryTarget emits at
    // once. NumericTarget goes through the same destination resolution as a game tap, with the
    // live flag false.
    @Suppress("SpreadOperator")
    internal fun handleRedirect(redirectType: Banner.GameItemTarget) {
        when (redirectType) {
            is Banner.GameItemTarget.NumericTarget -> {
                navigationEvents.value = resolveGameDestination(redirectType.gameId, false)
            }

            is Banner.GameItemTarget.LinkTarget -> {
                navigationEvents.value = NavigationEvent.PromotionDetails(redirectType.slug)
            }

            is Banner.GameItemTarget.RegistrationTarget -> {
                navigationEvents.value = NavigationEvent.Registration
            }

            is Banner.GameItemTarget.NoneTarget -> {
                // No navigation needed for None type
            }

            is Banner.GameItemTarget.BetGamesTarget -> {
                navigationEvents.value = NavigationEvent.BetGames
            }

            is Banner.GameItemTarget.CategoryTarget -> {
                val slug = redirectType.slug
                // A category already in the raw map opens immediately. Otherwise the cache is read
                // in a job stored as gameLaunchJob, so cancelNavigationJobs can stop it.
                val matchedCategory = categoryGamesDataMap.keys.firstOrNull { it.matchesSlug(slug) }
                if (matchedCategory != null) {
                    showAllCategoryGames(category = matchedCategory)
                    return
                }
                // The id is captured now, so openCategoryBanner can drop its result if another
                // navigation started during the cache read.
                val requestId = Casino.navigationRequestId
                gameLaunchJob =
                    viewModelLaunch(
                        onError = ::showErrorDialog,
                        block = {
                            openCategoryBanner(requestId, slug)
                        },
                    )
            }
        }
    }

    private suspend fun openCategoryBanner(
        requestId: Long,
        slug: String,
    ) {
        // Returns without doing anything when no cached category matches the slug. ensureActive
        // and the id check then discard the result if the job was cancelled or the navigation id
        // changed.
        val category = getCachedCategoryGames().keys.firstOrNull { it.matchesSlug(slug) } ?: return
        currentCoroutineContext().ensureActive()
        if (requestId == Casino.navigationRequestId) {
            showAllCategoryGames(category = category)
        }
    }

    private suspend fun openBannerLink(
        link: String,
        requestId: Long,
        banner: Banner,
    ) {
        // A link starting with GAME_PATH, such as casino/game/42, opens that game through
        // openPathInternal with the captured id. Any other link is offered to the lobby
        // (BannerClickHandler, Casino.onBannerLinkClick) and falls back to the banner's redirect
        // type when the lobby does not recognise it.
        currentCoroutineContext().ensureActive()
        if (requestId != Casino.navigationRequestId) return
        if (link.startsWith(GAME_PATH)) {
            openPathInternal(
                path = link,
                selection = null,
                forceGameLaunch = false,
                requestId = requestId,
            )
        } else {
            BannerClickHandler(link, requestId, this, banner)()
        }
    }

    private suspend fun openGameIfAllowed(gameId: Long) {
        // Emits OpenGame only when Casino.onPlayGameButtonClick returns true, the coroutine is
        // still active and the navigation id is the same as on entry.
        val requestId = Casino.navigationRequestId
        if (Casino.onPlayGameButtonClick()) {
            currentCoroutineContext().ensureActive()
            if (requestId == Casino.navigationRequestId) {
                navigationEvents.value = NavigationEvent.OpenGame(gameId)
            }
        }
    }

    /**
     * Refreshes banners.
     */
    @Suppress("TooGenericExceptionCaught")
    fun refreshBanners() {
        // Cancels any running fetch and clears the list up front, so the UI shows loading with no
        // banners and only the newest fetch can publish.
        bannersRefreshJob?.cancel()
        bannersFailed = false
        uiState.update {
            it.copy(
                isBannerLoading = true,
                bannerList = emptyList(),
                showBanners = false,
            )
        }
        bannersRefreshJob =
            viewModelLaunch(
                block = {
                    val fetchedBanners =
                        try {
                            // Cancellation is rethrown so a cancelled refresh stops. Any other
                            // exception becomes null, which sets bannersFailed.
                            getBannersUseCase.execute(userRepositoryField.getUserPrefferedLanguage())
                        } catch (e: CancellationException) {
                            throw e
                        } catch (_: Exception) {
                            null
                        }
                    currentCoroutineContext().ensureActive()
                    bannersFailed = fetchedBanners == null
                    uiState.update {
                        // Banners become visible only when the screen is the lobby and the fetch
                        // returned at least one banner. A failure publishes an empty list.
                        it.copy(
                            bannerList = fetchedBanners ?: emptyList(),
                            showBanners = it.isLobby && !fetchedBanners.isNullOrEmpty(),
                            isBannerLoading = false,
                        )
                    }
                },
            )
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun resolveMissingGameDetails(gameIds: List<Long>): Map<Long, GameDetails> {
        // Empty input skips the call. A failure other than cancellation is logged and gives an
        // empty map. Ids the use case did not return are logged as a warning, but the partial
        // result is still used.
        if (gameIds.isEmpty()) return emptyMap()
        val detailsById =
            try {
                getGameDetailsByIdsUseCase.execute(gameIds)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.e(e, "Big wins: failed to resolve game details for $gameIds")
                return emptyMap()
            }
        val unknownIds = gameIds - detailsById.keys
        if (unknownIds.isNotEmpty()) {
            Timber.w("Big wins: unknown gameIds $unknownIds")
        }
        return detailsById
    }

    /**
     * Provides navigation.
     *
     * @return the navigation events.
     */
    fun navigation(): LiveData<NavigationEvent> = navigationEvents.asLiveData()

    /**
     * Connects the big wins and live feeds while the screen is resumed.
     */
    fun setupFeeds() {
        viewModelLaunch {
            // isResumed is read inside the launched coroutine, so a pause that happens before the
            // coroutine runs stops the connection. Big wins connect before the live feeds.
            if (!isResumed) return@viewModelLaunch
            setupBigWinsFeed()
            showFeeds()
        }
    }

    /**
     * Handles the onAction event.
     *
     * @param action the action to apply.
     */
    fun onAction(action: CasinoAction) {
        // Routes each UI action. Actions that navigate away first cancel pending navigation jobs,
        // and several also close the game pop-up.
        when (action) {
            is CasinoAction.SelectItem -> {
                uiState.update { it.copy(showGamePopUpWithItem = action.item) }
            }

            CasinoAction.ClearSelection -> {
                clearSelectedItem()
            }

            is CasinoAction.OpenGameDetails -> {
                cancelNavigationJobs()
                clearSelectedItem()
                navigationEvents.value = NavigationEvent.GameDetails(action.id)
            }

            is CasinoAction.SelectFeed -> {
                val feedType = action.feedType
                // Publishes the stored list for the chosen feed at once, then showFeeds makes sure
                // its connection is up.
                uiState.update { currentState ->
                    currentState.copy(
                        selectedFeed = feedType,
                        feedList = liveFeedItemsByType[feedType].orEmpty().map { bet -> bet.toFeedItem(feedType) },
                    )
                }
                showFeeds()
            }

            CasinoAction.Search -> {
                // Search opens scoped to the current live or casino mode, with no provider.
                showSearch(providerId = null, isLive = Casino.isLiveCasino())
            }

            is CasinoAction.Banner -> {
                onBannerClick(action.banner)
            }

            is CasinoAction.ShowGame -> {
                showGame(action.gameDetails)
            }

            is CasinoAction.ShowCategory -> {
                cancelNavigationJobs()
                showAllCategoryGames(category = action.category)
            }

            is CasinoAction.ShowGameLaunch -> {
                // Errors are shown as a dialog, and the id check in openGameIfAllowed decides
                // whether the game opens.
                viewModelLaunch(
                    onError = ::showErrorDialog,
                    block = { openGameIfAllowed(action.gameDetails.gameId) },
                )
            }

            CasinoAction.ShowLobby -> {
                showCasinoLobby()
            }

            CasinoAction.Retry -> {
                retryButtonClicked()
            }

            is CasinoAction.SportsEvent -> {
                cancelNavigationJobs()
                clearSelectedItem()
                // A null eventId produces the route sports/event/ with nothing after the slash.
                val route = "sports/event/${action.eventId.orEmpty()}"
                toSportsBookEventNotifier.notifyToNavigate(
                    SportsBookEvent.NavigationEventSports(route, action.betIds),
                )
            }

            is CasinoAction.SearchProvider -> {
                showSearch(providerId = action.provider.id, isLive = null)
            }
        }
    }

    /**
     * Handles the onBannerClick event.
     *
     * @param banner the banner to render or open.
     */
    fun onBannerClick(banner: Banner) {
        // Banners with a link are resolved asynchronously in bannerClickJob, using the navigation
        // id read after older jobs are cancelled. Banners without a link go straight to their
        // redirect type.
        cancelNavigationJobs()
        val requestId = Casino.navigationRequestId
        val bannerLink = banner.link
        if (bannerLink != null) {
            bannerClickJob =
                viewModelLaunch(
                    onError = ::showErrorDialog,
                    block = {
                        openBannerLink(bannerLink, requestId, banner)
                    },
                )
        } else {
            handleRedirect(banner.redirectType)
        }
    }

    /**
     * Handles the onClear event.
     */
    fun onClear() {
        // Tears down pending navigation work and every feed connection.
        cancelNavigationJobs()
        stopFeeds()
        stopBigWinsFeed()
    }

    /**
     * Handles the onPause event.
     */
    override fun onPause() {
        // isResumed is cleared before the feeds stop, so a setupFeeds coroutine that runs
        // afterwards does not reconnect them.
        isResumed = false
        stopFeeds()
        stopBigWinsFeed()
        super.onPause()
    }

    /**
     * Handles the onResume event.
     */
    override fun onResume() {
        super.onResume()
        // Set before setupFeeds, whose coroutine checks it.
        isResumed = true
        setupFeeds()
    }

    /**
     * Opens the requested path.
     *
     * @param path the path to open.
     * @param forceGameLaunch the forceGameLaunch.
     */
    fun openPath(
        path: String,
        forceGameLaunch: Boolean = false,
    ) {
        // Cancels older navigation, captures the id, resets jobScope and resolves the path without
        // switching section.
        cancelNavigationJobs()
        val requestId = Casino.navigationRequestId
        jobScope.cancelAndReset()
        gameLaunchJob =
            viewModelLaunch(
                onError = ::showErrorDialog,
                block = {
                    openPathInternal(
                        path = path,
                        selection = null,
                        forceGameLaunch = forceGameLaunch,
                        requestId = requestId,
                    )
                },
            )
    }

    // Switches section first when one is given, which only the init call does. GAME_PATH followed
    // by a number opens that game: casino/game/123 gives 123. Any other path (casino/game/abc, a
    // category, a provider, the lobby) is resolved by openPath. A forced launch goes through the
    // play check; otherwise destination resolution chooses between details, login or opening the game.
    private suspend fun openPathInternal(
        path: String?,
        selection: CasinoSection?,
        forceGameLaunch: Boolean,
        requestId: Long = Casino.navigationRequestId,
    ) {
        if (selection != null) {
            switchCasino(selection, switchBottomMenuSelection = false)
        }
        val gameId =
            path
                ?.takeIf { it.startsWith(GAME_PATH) }
                ?.removePrefix(GAME_PATH)
                ?.toLongOrNull() ?: return path?.let { openPath(it, requestId, forceGameLaunch) } ?: Unit
        currentCoroutineContext().ensureActive()
        // Drops the result if the navigation id changed after the caller captured it.
        if (requestId != Casino.navigationRequestId) return
        if (forceGameLaunch) {
            openGameIfAllowed(gameId)
        } else {
            navigationEvents.value = resolveGameDestination(gameId, false)
        }
    }

    /**
     * Starts observing favourites, the selected category and the auth status that drives loading.
     *
     * @param switchBottomMenuSelection the switchBottomMenuSelection.
     */
    fun setupListItemsLogic(switchBottomMenuSelection: Boolean) {
        // The favourites and selected-category observers restart inside a launch, while the auth
        // observer is replaced synchronously. Each auth emission reruns the whole load in
        // handleAuthStatusChange, and errors from the auth flow show the retry state.
        viewModelLaunch(block = {
            observeFavouriteGameIdsFlow()
            observeSelectedCategoryFlow()
        })
        authStatusJob?.cancel()
        authStatusJob =
            viewModelObserveFlow(
                flow = observeAuthStatusUseCase.execute(),
                onError = ::showLoadError,
                collector = { authStatus ->
                    handleAuthStatusChange(authStatus, switchBottomMenuSelection)
                },
            )
    }

    private suspend fun handleAuthStatusChange(
        authStatus: AuthStatus,
        switchBottomMenuSelection: Boolean,
    ) {
        // Records the authorization state for the next emission.
        val isAuthChanged = lastAuthorized != null && lastAuthorized != authStatus.isAuthorized
        lastAuthorized = authStatus.isAuthorized
        // Loading shows only when no data is published yet, so content already on screen stays
        // visible across auth changes.
        uiState.update {
            it.copy(
                isLoading = it.categoryGamesDataMap.isEmpty(),
                isAuthorized = authStatus.isAuthorized,
            )
        }
        // runCatching keeps a failure in favourites handling or sign-in navigation from stopping
        // the game load below.
        runCatching {
            if (authStatus is AuthStatus.Authorized) {
                handleAuthorizedFlow(authStatus)
            } else {
                authorizedFlowJob?.cancel()
                authorizedFlowJob = null
                updateFavouriteIds(emptySet())
            }
        }

        // Reads the cache first. If it is empty, a refresh is forced and the cache read again. A
        // refresh failure shows the error with its throwable and returns before the big-wins
        // restart. An empty cache after a successful refresh shows the retry state without a
        // throwable.
        val hadCachedGames = loadCachedGames()
        val hasGames =
            if (hadCachedGames) {
                true
            } else {
                try {
                    refreshCasinoCacheIfNeededUseCase.execute(
                        forceToRefresh = true,
                        page = DEFAULT_GAME_PAGE,
                    )
                    loadCachedGames()
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Exception) {
                    // If the coroutine was cancelled during the refresh, ensureActive throws here
                    // instead of showing the error.
                    currentCoroutineContext().ensureActive()
                    showLoadError(t)
                    return
                }
            }
        if (!hasGames) {
            showLoadError(null)
        }
        // The big-wins job is replaced after every completed load; setupBigWinsFeed itself returns
        // early when the feed is already active.
        bigWinsLoadJob?.cancel()
        bigWinsLoadJob =
            viewModelScope.launch {
                if (isResumed) setupBigWinsFeed()
            }
    }

    /**
     * Provides paged games.
     *
     * @return the paged games.
     */
    fun pagedGames(): Flow<PagingData<GameItem>> = pagedGamesFlow

    /**
     * Shows a load error state.
     *
     * @param throwable the throwable to inspect or log.
     */
    fun showLoadError(throwable: Throwable?) {
        // Clears isLoading so the retry state replaces the spinner. A null throwable shows retry
        // with no error detail.
        uiState.update {
            it.copy(
                showRetry = true,
                isLoading = false,
                retryThrowable = throwable,
            )
        }
    }

    /**
     * Retries the failed load operation.
     */
    fun retryButtonClicked() {
        // Hides retry and shows loading only if nothing is published yet, then restarts the whole
        // observe-and-load chain. Banners are fetched again only if their last fetch failed.
        uiState.update {
            it.copy(
                showRetry = false,
                isLoading = it.categoryGamesDataMap.isEmpty(),
                retryThrowable = null,
            )
        }
        setupListItemsLogic(switchBottomMenuSelection = true)

        if (bannersFailed) refreshBanners()
    }

    /**
     * Shows the casino lobby.
     */
    fun showCasinoLobby() {
        cancelNavigationJobs()
        // Returns early only when already in the lobby with lobby state published and banners
        // healthy. A banner failure forces a full pass so the banners are fetched again.
        if (casinoSelectionField == CasinoSection.LOBBY && uiState.value.isLobby && !bannersFailed) return

        jobScope.cancelAndReset()

        val request: CasinoDataRequest

        // Switching section, issuing the request id and publishing the immediate lobby view all
        // happen under one lock. A rebuild that checks the counter under the same lock therefore
        // sees either the old section or the new one.
        stateLock.withLock {
            casinoSelectionField = CasinoSection.LOBBY
            Casino.onCasinoSelectionChanged(CasinoSection.LOBBY)
            request =
                CasinoDataRequest(
                    id = ++requestCounter,
                    casinoSelection = CasinoSection.LOBBY,
                    selectedCategorySlug = null,
                )
            val categoriesWithFavourites = getHomeLobbyWithFavourites(categoryGamesDataMap = categoryGamesDataMap)
            uiState.update {
                // Loading stays on only if it was already on and no raw data exists. For example,
                // if the screen was loading but data is already stored, loading turns off.
                it.copy(
                    isLoading = it.isLoading && categoryGamesDataMap.isEmpty(),
                    categoryGamesDataMap = categoriesWithFavourites,
                    selectedCategory = null,
                    showBanners = it.bannerList.isNotEmpty(),
                    showCategoriesWithGames = categoriesWithFavourites.isNotEmpty(),
                    showFeeds = true,
                    isLobby = true,
                )
            }
        }

        Casino.emitEvent(Casino.CasinoEvent.SelectCasinoTab(CasinoSection.LOBBY))

        if (bannersFailed) refreshBanners()

        // Recomputes the lobby in jobScope and publishes it only if no newer request was issued;
        // the early return also skips setupFeeds.
        jobScope.launch {
            val categoriesWithFavourites = getHomeLobbyWithFavourites(categoryGamesDataMap = categoryGamesDataMap)
            stateLock.withLock {
                if (request.id != requestCounter) return@launch

                uiState.update {
                    it.copy(
                        isLoading = false,
                        categoryGamesDataMap = categoriesWithFavourites,
                    )
                }
            }
            setupFeeds()
        }
    }

    /**
     * Handles the selectCasino event.
     *
     * @param casinoSelection the casinoSelection.
     * @param switchBottomMenuSelection the switchBottomMenuSelection.
     */
    fun selectCasino(
        casinoSelection: CasinoSection,
        switchBottomMenuSelection: Boolean = false,
    ) {
        cancelNavigationJobs()
        // The lobby goes through showCasinoLobby, which has its own early return. Other sections
        // reset jobScope and show the section with no category preselected.
        if (casinoSelection == CasinoSection.LOBBY) {
            showCasinoLobby()
            return
        }

        jobScope.cancelAndReset()
        showAllCategoryGames(
            casinoSelection = casinoSelection,
            switchBottomMenuSelection = switchBottomMenuSelection,
        )
    }

    /**
     * Shows the games of the given casino section and category.
     *
     * @param casinoSelection the section; derived from the category when null.
     * @param category the category.
     * @param switchBottomMenuSelection the switchBottomMenuSelection.
     */
    @Suppress("NestedBlockDepth")
    fun showAllCategoryGames(
        casinoSelection: CasinoSection? = null,
        category: GameCategory? = null,
        switchBottomMenuSelection: Boolean = true,
    ) {
        // When no section is given, a live category means LIVE, and anything else, including a
        // null category, means CASINO.
        val selection = casinoSelection ?: if (category?.liveCasinoCategory == true) {
            CasinoSection.LIVE
        } else {
            CasinoSection.CASINO
        }

        val requestId: CasinoSelectionRequest

        stateLock.withLock {
            casinoSelectionField = selection
            Casino.onCasinoSelectionChanged(selection)

            // isDataLoadInProgress is true while the initial load runs with no raw data. In that
            // case no rebuild is launched, because the load itself publishes through
            // getDataAndEmitListItems using the section set here.
            requestId =
                CasinoSelectionRequest(
                    id = ++requestCounter,
                    isDataLoadInProgress = uiState.value.isLoading && categoryGamesDataMap.isEmpty(),
                )

            uiState.update {
                // Section content stays hidden until the rebuild publishes. Loading shows only
                // while the initial load runs and no retry is displayed.
                it.copy(
                    isLoading = !it.showRetry && requestId.isDataLoadInProgress,
                    selectedCategory = category,
                    showBanners = false,
                    showCategoriesWithGames = false,
                    showFeeds = false,
                    isLobby = false,
                )
            }
        }

        if (switchBottomMenuSelection) {
            Casino.emitEvent(Casino.CasinoEvent.SelectCasinoTab(selection))
        }

        jobScope.launch {
            if (requestId.isDataLoadInProgress) return@launch
            getDataAndEmitListItems()
        }
    }

    /**
     * Shows the requested game.
     *
     * @param gameDetails the gameDetails.
     */
    fun showGame(gameDetails: GameDetails) {
        // Uses the same destination resolution as a numeric banner target, with the live flag
        // false.
        cancelNavigationJobs()
        navigationEvents.value =
            resolveGameDestination(
                gameId = gameDetails.gameId,
                isLiveCasinoCategory = false,
            )
    }

    /**
     * Shows the search screen.
     *
     * @param providerId the providerId.
     * @param isLive the isLive.
     */
    fun showSearch(
        providerId: Long?,
        isLive: Boolean?,
    ) {
        cancelNavigationJobs()
        navigationEvents.value =
            NavigationEvent.Search(
                providerId = providerId,
                isLive = isLive,
            )
    }

    /**
     * Returns the screen state.
     *
     * @return the state.
     */
    fun state(): StateFlow<CasinoState> = uiState.asStateFlow()

    // Bumping requestCounter makes any rebuild in flight for the previous section stale. The tab
    // is then selected and the list observers restart, which reloads data for the new section.
    internal fun switchCasino(
        casinoSelection: CasinoSection,
        switchBottomMenuSelection: Boolean,
    ) {
        stateLock.withLock {
            casinoSelectionField = casinoSelection
            Casino.onCasinoSelectionChanged(casinoSelection)
            requestCounter++
        }
        Casino.emitEvent(Casino.CasinoEvent.SelectCasinoTab(casinoSelection))
        setupListItemsLogic(switchBottomMenuSelection)
    }

    // Works under the lock. Identical ids return early, and new ids are stored even before any
    // data is loaded. Otherwise the visible map is rebuilt for the current section and
    // republished.
    private fun updateFavouriteIds(gameIds: Set<Long>) {
        stateLock.withLock {
            if (favouriteGameIds.value == gameIds) return

            favouriteGameIds.value = gameIds

            if (categoryGamesDataMap.isEmpty()) return

            val updatedCategoriesData =
                if (casinoSelectionField == CasinoSection.LOBBY) {
                    getHomeLobbyWithFavourites(categoryGamesDataMap = categoryGamesDataMap)
                } else {
                    getCategoriesWithFavourites(
                        casinoSelection = casinoSelectionField,
                        favoriteIds = favouriteGameIds.value,
                    )
                }
            // The selected category is looked up again by id and live flag in the rebuilt map. If
            // it is gone, for example the favourites category after its last game is removed, the
            // first key is selected; the lobby never keeps a selection.
            uiState.update { currentState ->
                val selectedCategory =
                    currentState.selectedCategory?.let { selected ->
                        updatedCategoriesData.keys.firstOrNull {
                            it.id == selected.id &&
                                it.liveCasinoCategory == selected.liveCasinoCategory
                        }
                    }
                val nextSelectedCategory =
                    if (currentState.isLobby) null else selectedCategory ?: updatedCategoriesData.keys.firstOrNull()

                currentState.copy(
                    categoryGamesDataMap = updatedCategoriesData,
                    selectedCategory = nextSelectedCategory,
                )
            }
        }
    }

    /**
     * Adapts a stream of provider lists into a stream of single providers by handing each
     * collection to SlugMatchCollector along with the requested item.
     */
    private class NotNullPathFlow(
        private val flow: Flow<List<ProviderModel>>,
        private val item: CatalogItem
    ) : Flow<ProviderModel> {
        override suspend fun collect(collector: FlowCollector<ProviderModel>) {
            flow.collect(SlugMatchCollector(collector, item))
        }
    }

    private suspend fun openPath(path: String, navigationRequestId: Long, isLive: Boolean) {

        val item = resolveCasinoPath(path) ?: return

        if (item is CatalogItem.Category) {
            pendingCategorySlug = item.slug
            val targetSection = if (item.isLive) CasinoSection.LIVE else CasinoSection.CASINO

            // When no loaded category key matches the slug yet, the section switch is made as an
            // initialisation so category data gets loaded.
            if (categoryGamesDataMap.keys.any { it.matchesSlug(item.slug) }) {
                switchCasino(targetSection, switchBottomMenuSelection = true)
            } else {
                switchCasino(targetSection, switchBottomMenuSelection = true)
                loadCategoriesAndEmit(
                    forceRefresh = false,
                    isInitialisation = true,
                    isAuthorised = uiState.value.isAuthorized,
                )
            }
            return
        }

        if (item is CatalogItem.Game) {
            // A cache miss gets exactly one retry, after a forced refresh; if the game is still
            // missing, the user falls back to the lobby.
            var details = getGameDetailsUseCase.execute(item.slug)
            if (details == null) {
                refreshCasinoCacheIfNeededUseCase.execute(forceToRefresh = true)
                details = getGameDetailsUseCase.execute(item.slug)
            }

            currentCoroutineContext().ensureActive()
            // A newer navigation request has superseded this one
            if (navigationRequestId != Casino.navigationRequestId) return

            if (details == null) {
                switchCasino(CasinoSection.LOBBY, switchBottomMenuSelection = true)
                return
            }

            val event = resolveGameDestination(details.gameId, isLive)
            // Only a live request whose destination is OpenGame goes through openGameIfAllowed;
            // every other result is published unchanged.
            if (!isLive || event !is NavigationEvent.OpenGame) {
                navigationEvents.value = event
                return
            }

            openGameIfAllowed(event.gameId)
            return
        }

        if (item is CatalogItem.Provider) {
            val job = authStatusJob
            // The list logic is rebuilt when no auth status job exists or when the previous one
            // has finished.
            if (job == null || !job.isActive) {
                setupListItemsLogic(switchBottomMenuSelection = false)
            }

            // first() suspends until one provider is emitted, and it throws if the flow completes
            // empty.
            val provider = NotNullPathFlow(observeAllProvidersUseCase.execute(item.isLive), item)
                .first()

            currentCoroutineContext().ensureActive()
            if (navigationRequestId != Casino.navigationRequestId) return

            val targetSection = if (item.isLive) CasinoSection.LIVE else CasinoSection.CASINO
            switchCasino(targetSection, switchBottomMenuSelection = true)

            navigationEvents.value = NavigationEvent.Search(
                providerId = provider.id,
                isLive = item.isLive
            )
            return
        }

        if (item is CatalogItem.Lobby) {
            switchCasino(if (item.isLive) CasinoSection.LIVE else CasinoSection.CASINO, switchBottomMenuSelection = true)
            return
        }

        // Reached only when the item is none of the four subtypes checked above.
        throw NoWhenBranchMatchedException()

    }

    private suspend fun loadCategoriesAndEmit(forceRefresh: Boolean, isInitialisation: Boolean, isAuthorised: Boolean) {
        try {
            val rawMap = withContext(Dispatchers.IO) {
                // An authorised user on a plain reload gives false; forcing, initialising or being
                // unauthorised gives true.
                val needsNetwork = forceRefresh || isInitialisation || isAuthorised.not()
                refreshCasinoCacheIfNeededUseCase.execute(forceToRefresh = needsNetwork)
                getCachedCategoryGames()
            }

            currentCoroutineContext().ensureActive()
            categoryGamesDataMap = rawMap
            getDataAndEmitListItems()
            emitBigWinsList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // If the coroutine was cancelled while failing, this throws, and no error is shown.
            currentCoroutineContext().ensureActive()
            showLoadError(e)
        }
    }

    // One-shot destinations. GameDetails, Login and OpenGame come from destination resolution or
    // direct actions; the rest come from banner targets or search.
    sealed interface NavigationEvent {
        data class GameDetails(
            val gameId: Long,
        ) : NavigationEvent

        data class OpenGame(
            val gameId: Long,
        ) : NavigationEvent

        data object BetGames : NavigationEvent

        data object Registration : NavigationEvent

        data class Login(
            val gameId: Long?,
        ) : NavigationEvent

        data class Search(
            val providerId: Long? = null,
            val isLive: Boolean?,
        ) : NavigationEvent

        data class PromotionDetails(
            val slug: String,
        ) : NavigationEvent
    }

    // Snapshot of the section and slug, together with the counter value it was issued under.
    // getDataAndEmitListItems compares id with requestCounter before publishing.
    data class CasinoDataRequest(
        val id: Long,
        val casinoSelection: CasinoSection,
        val selectedCategorySlug: String?,
    )

    // isDataLoadInProgress is fixed when the request is issued, so the launched rebuild decides
    // from the state seen under the lock.
    data class CasinoSelectionRequest(
        val id: Long,
        val isDataLoadInProgress: Boolean,
    )

    companion object {
        /**
         * Prefix shared by deep paths and banner links. The text after it must parse as a Long
         * game id.
         */
        const val GAME_PATH = "casino/game/"

        /**
         * Page value passed to both the cache read and the forced refresh.
         */
        private const val DEFAULT_GAME_PAGE = 100
        /**
         * Caps both the connection request for each live feed and the merged list kept for each
         * feed.
         */
        private const val MAX_FEED_ITEMS = 10
        /**
         * Used as both the big-wins connection size and the cap passed to buildBigWinsList.
         */
        private const val MAX_BIG_WINS_ITEMS = 30
        /**
         * Number of games kept for each category in the home lobby.
         */
        private const val HOME_LOBBY_GAMES_LIMIT = 20

        /**
         * Category that getCategoriesWithFavourites inserts first. Its id and position are both
         * Long.MIN_VALUE, and it is marked for the home lobby.
         */
        private val favouritesCategory =
            GameCategory(
                id = Long.MIN_VALUE,
                name = "",
                slug = "my_favourite_games",
                iconUrl = null,
                position = Long.MIN_VALUE,
                liveCasinoCategory = false,
                displaySections = listOf(GameCategory.DisplaySection.HOME_LOBBY),
            )
        /**
         * Live copy of the favourites category. It has the same id, so updateFavouriteIds tells
         * the two apart by liveCasinoCategory.
         */
        private val liveFavouritesCategory = favouritesCategory.copy(liveCasinoCategory = true)

        // Home lobby categories only, each limited to its first games and marked with the favourite state.
        private fun buildHomeLobby(
            categoryGamesDataMap: Map<GameCategory, List<GameDetails>>,
            favoriteIds: Set<Long>,
        ): Map<GameCategory, List<GameDetails>> =
            categoryGamesDataMap
                .filter { it.key.displaySections?.contains(GameCategory.DisplaySection.HOME_LOBBY) == true }
                .mapValues { (_, games) ->
                    games
                        .take(HOME_LOBBY_GAMES_LIMIT)
                        .map { game -> game.copy(isFavorite = favoriteIds.contains(game.gameId)) }
                }

        // Casino feed shows the payout or net amount, sports feed shows the stake.
        private fun Bet.toFeedItem(feedType: FeedType): LeaderboardFeedItem {
            // A won casino bet shows its payout and a lost one its netAmount; sports bets show
            // betAmount whatever the outcome.
            val amount: BigDecimal =
                if (feedType == FeedType.CASINO) {
                    if (hasWon) payout else netAmount
                } else {
                    betAmount
                }
            return LeaderboardFeedItem(this, amount, hasWon)
        }
    }
}
