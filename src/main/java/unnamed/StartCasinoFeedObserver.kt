/*
 * Subscribes to the latest-feed query from the repository's feed data source. Each result is
 * converted to the domain model and pushed into the repository's feedItems with tryEmit, with
 * logging at each step.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class StartCasinoFeedObserver(
    private val scope: CoroutineScope,
    private val repository: CasinoFeedRepositoryImpl
) {

    fun run() {
        observeFlow(
            scope,
            flow = {
                repository.feedDataSource.observeFeed(FeedQueryKind.LatestFeedQuery)
            },
            onEach = {
                Timber.w("startCasinoFeedObserver observing got result: $it")
                runCatching {
                    Timber.w("getting casino feed to refresh data: $it")
                }.onSuccess { result ->
                    Timber.w("onsuccess getting casino feed: $result")
                    // Here it is the observed feed, not result, and a null feed emits null.
                    repository.feedItems.tryEmit(it?.toDomainModel())
                }.onFailure {
                    Timber.e(it)
                }
            })
    }
}
