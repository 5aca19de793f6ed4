/*
 * Turns a casino path string into a catalog item and moves the view model to the matching section,
 * game, provider search or lobby; it also loads category games into shared state and emits list
 * items. openPath writes pendingCategorySlug, reads the categoryGamesDataMap that
 * loadCategoriesAndEmit fills, and publishes results through navigationEvents. After each
 * suspending step it checks for cancellation, and for games and providers it also checks
 * NavigationRequestTracker, so a request that has gone stale stops before it emits anything.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class CasinoViewModel : BaseViewModel() {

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

        val item = CasinoRouting.resolveCasinoPath(path) ?: return

        if (item is CatalogItem.Category) {
            pendingCategorySlug = item.slug
            val targetSection = if (item.isLive) CasinoSection.LIVE else CasinoSection.CASINO

            // When no loaded category key matches the slug yet, the section switch is made as an
            // initialisation so category data gets loaded.
            if (categoryGamesDataMap.keys.any { matchesSlug(it, item.slug) }) {
                switchCasino(targetSection)
            } else {
                switchCasino(targetSection, isInitialisation = true)
            }
            return
        }

        if (item is CatalogItem.Game) {
            // A cache miss gets exactly one retry, after a forced refresh; if the game is still
            // missing, the user falls back to the lobby.
            var details = getGameDetailsUseCase.execute(item.slug)
            if (details == null) {
                refreshCasinoCacheIfNeededUseCase.execute(isInitialisation = true)
                details = getGameDetailsUseCase.execute(item.slug)
            }

            currentCoroutineContext().ensureActive()
            // A newer navigation request has superseded this one
            if (navigationRequestId != NavigationRequestTracker.navigationRequestId) return

            if (details == null) {
                switchCasino(CasinoSection.LOBBY)
                return
            }

            val event = resolveGameDestination(details.gameId, isLive = isLive)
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
                setupListItemsLogic(isInitialisation = false)
            }

            // first() suspends until one provider is emitted, and it throws if the flow completes
            // empty.
            val provider = NotNullPathFlow(observeAllProvidersUseCase.execute(item.isLive), item)
                .first()

            currentCoroutineContext().ensureActive()
            if (navigationRequestId != NavigationRequestTracker.navigationRequestId) return

            val targetSection = if (item.isLive) CasinoSection.LIVE else CasinoSection.CASINO
            switchCasino(targetSection)

            navigationEvents.value = NavigationEvent.Search(
                query = provider.id,
                isLiveSearch = item.isLive
            )
            return
        }

        if (item is CatalogItem.Lobby) {
            switchCasino(if (item.isLive) CasinoSection.LIVE else CasinoSection.CASINO)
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
                refreshCasinoCacheIfNeededUseCase.execute(isInitialisation = needsNetwork)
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

}
