/*
 * Adapts a collector of non-null sportsbook paths to accept nullable values, replacing null with
 * repository navigation routes before forwarding downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SportsbookRoutesMapCollector(
    private val collector: FlowCollector<SportsbookPaths>,
    private val repository: ContentRepositoryImpl,
) : FlowCollector<SportsbookPaths?> {

    override suspend fun emit(value: SportsbookPaths?) {
        // A missing value falls back to loading the routes from the repository
        collector.emit(value ?: repository.getSportsbookNavigationRoutes())
    }
}
