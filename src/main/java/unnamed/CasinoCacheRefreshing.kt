/*
 * Refreshes the casino's Room cache from the backend when it is stale or when forced (CasinoCacheRefresher).
 */
package unnamed

interface CasinoCacheRefreshing {
    suspend fun execute(forceToRefresh: Boolean = false, page: Int? = null)
}
