/*
 * Builds a fetch strategy from a remote constants load step and a cache read step, then suspends
 * until that strategy's flow emits its first value and returns it untyped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

internal class RemoteConstantsFetch(
    private val repository: ContentRepositoryImpl,
    private val forceRemote: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Setting forceRemote selects FetchPolicy.REMOTE; otherwise CACHE_IF_POSSIBLE_OR_REMOTE is
        // passed to the strategy.
        val fetchPolicy = if (forceRemote) {
            FetchPolicy.REMOTE
        } else {
            FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE
        }
        // Because of first(), only the earliest emission is returned, and any later values from
        // the flow are dropped.
        return FetchStrategyFactory.create(
            loadAction = RemoteConstantsLoadAction(repository),
            readAction = {
                // Reads every cached section in turn; only the last one is returned.
                repository.contentUrlsCache.get()
                repository.welcomePageOrderCache.get()
                repository.componentsOrderCache.get()
                repository.constantsMutex.withLock { repository.constantsCache.get() }
                repository.complianceCache.get()
                repository.responsibleGamblingCache.get()
                repository.navigationRoutesCache.get()
                repository.localesMutex.withLock { repository.localesCache.get() }
                repository.casinoCache.get()
                repository.casinoMutex.withLock { repository.casinoMapCache.get() }
                repository.promoBonusesCache.get()
            },
            policy = fetchPolicy,
        ).first()
    }
}
