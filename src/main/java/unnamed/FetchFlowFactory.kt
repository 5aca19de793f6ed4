/*
 * The fetch strategy of FetchStrategyFactory under the names its content-repository callers use:
 * a remote block, a cache block and the FetchPolicy.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

object FetchFlowFactory {
    fun <T> create(
        remote: suspend () -> T?,
        cache: suspend () -> T?,
        fetchPolicy: FetchPolicy,
    ): Flow<T?> = FetchStrategyFactory.create(remote, cache, fetchPolicy)
}
