/*
 * Merges concurrent cache-refresh calls into one shared lazy download, and restarts that download
 * when the authorization state changes. execute picks or creates activeRequest under cacheMutex,
 * runs refreshCache through refreshScope, and awaits the result outside the lock. A collector on
 * the auth flow also takes cacheMutex. It records each change, sets authChanged and cancels the
 * running download with RefreshCancelledException, so waiting callers loop and start a forced
 * refresh. refreshCache skips the network unless the cache is stale, a test user's first refresh
 * is pending, or the caller forces it.
 */
package unnamed

import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CasinoCacheRefresher(
        private val categoryRepository: CategoryRepository,
        private val gameRepository: GameApi,
        private val cacheRefreshInfoRepository: CacheRefreshInfoRepository,
        private val userRepository: UserRepository,
        private val gamesAreSavedInCacheNotifier: GamesAreSavedInCacheNotifier,
        authStatusProvider: AuthStatusProvider,
        private val refreshScope: CoroutineScope
) : CasinoCacheRefreshing {
    private val authStatusFlow = authStatusProvider.authStatusStateFlow()
    private val cacheMutex = Mutex()

    private var activeRequest: RefreshRequest? = null
    /**
     * Holds the last auth state acted on. onAuthorizationChanged compares against it, so a change
     * seen by both the collector and execute is handled once.
     */
    private var wasAuthorized = authStatusFlow.value.isAuthorized()
    private var authChanged = false
    private var initialRefreshPending = true

    init {
        refreshScope.launch {
            authStatusFlow
                    .map { it.isAuthorized() }
                    .distinctUntilChanged()
                    .collect {
                        // Taking the lock keeps this from cancelling a request while execute is
                        // swapping activeRequest.
                        cacheMutex.withLock { onAuthorizationChanged() }
                    }
        }
    }

    private suspend fun refreshCache(forceRefresh: Boolean, limit: Int?): Boolean {
        if (!isStale() && !shouldRefreshTestContent() && !forceRefresh) {
            gamesAreSavedInCacheNotifier.notifyAllGamesAreSaved()
            return false
        }

        // Fetched through the category cache, so isStale and the lobby find the categories there.
        val categories = categoryRepository.getCategories(forceRemote = true)
        gameRepository.getGamesAndSaveInCache(categories, limit)
        // A download cancelled mid-fetch throws here, before any notification, so it never reports
        // games as saved.
        currentCoroutineContext().ensureActive()

        // A null limit means the full set was fetched. A limit reports only the initial games as
        // saved and the rest as still saving.
        if (limit == null) {
            gamesAreSavedInCacheNotifier.notifyAllGamesAreSaved()
        } else {
            gamesAreSavedInCacheNotifier.notifyInitialGamesAreSaved()
            gamesAreSavedInCacheNotifier.notifyAllGamesAreSaving()
        }
        return true
    }

    private suspend fun isStale(): Boolean {
        val currentDateTime = ZonedDateTime.now()
        val lastRefreshDateTime = cacheRefreshInfoRepository.getLastCacheRefreshDateTime()
                ?: return true

        // For example, a refresh at 10:00 expires just after 14:00.
        val isExpired = currentDateTime > lastRefreshDateTime.plusHours(4)

        return if (!isExpired) {
            // Within four hours, an empty category cache still counts as stale.
            categoryRepository.getCategories(false).isEmpty()
        } else {
            true
        }
    }

    private suspend fun shouldRefreshTestContent(): Boolean {
        // Any failure while reading the user status counts as not a test user.
        val isTestUser = runCatching {
            userRepository
                    .getUserStatus(FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE)
                    .first()
                    .isTestUser
        }.getOrDefault(false)

        // Because the flag is cleared below, this returns true at most once per instance.
        if (!isTestUser || !initialRefreshPending) return false

        initialRefreshPending = false
        return true
    }

    private data class RefreshRequest(
            val limit: Int?,
            val download: Deferred<Boolean>
    )

    private class RefreshCancelledException : CancellationException()

    private fun onAuthorizationChanged() {
        val isAuthorizedNow = authStatusFlow.value.isAuthorized()
        if (isAuthorizedNow == wasAuthorized) return

        wasAuthorized = isAuthorizedNow
        authChanged = true
        /**
         * The private exception type lets execute tell an auth-driven cancel apart from the caller
         * itself being cancelled.
         */
        activeRequest?.download?.cancel(RefreshCancelledException())
    }

    override suspend fun execute(forceRefresh: Boolean, limit: Int?) {
        var retryAfterCancelled = false

        while (true) {
            val request = cacheMutex.withLock {
                onAuthorizationChanged()

                val currentRequest = activeRequest
                // Cancelled requests are always dropped. A completed one is kept for a retrying
                // caller, so it reuses a restart that another caller already finished.
                if (currentRequest?.download?.isCancelled == true ||
                        (!retryAfterCancelled && currentRequest?.download?.isCompleted == true)
                ) {
                    activeRequest = null
                }

                activeRequest ?: run {
                    // Captures auth at creation. After the download, authChanged is cleared only
                    // if auth did not flip meanwhile, so a mid-download flip still forces the next
                    // request.
                    val isAuthorized = wasAuthorized
                    val shouldForceRefresh = forceRefresh || authChanged
                    RefreshRequest(
                            limit,
                            refreshScope.async(start = CoroutineStart.LAZY) {
                                refreshCache(shouldForceRefresh, limit).also {
                                    cacheMutex.withLock {
                                        if (wasAuthorized == isAuthorized) authChanged = false
                                    }
                                }
                            }
                    )
                }.also {
                    activeRequest = it
                    // Starting an already-started lazy Deferred has no effect, so joining callers
                    // just await the running download.
                    it.download.start()
                }
            }

            retryAfterCancelled = false

            val refreshSucceeded = try {
                request.download.await()
            } catch (e: CancellationException) {
                // If this caller was cancelled, this rethrows; only a download cancelled by an
                // auth change leads to a retry.
                currentCoroutineContext().ensureActive()
                if (e !is RefreshCancelledException) throw e
                // The download was cancelled by an authorization change, so start over.
                retryAfterCancelled = true
                continue
            }

            // A full-set caller that joined a limited request loops again. For example, with
            // request.limit 20 and limit null, the next pass drops the completed request and
            // fetches with a null limit. A forcing caller also loops if the shared refresh
            // returned false.
            val coalescedRequestOwnsExactFetch = limit == null && request.limit != null
            val explicitRefreshHasFreshData = !forceRefresh || refreshSucceeded

            if (!coalescedRequestOwnsExactFetch && explicitRefreshHasFreshData) {
                return
            }
        }
    }
}
