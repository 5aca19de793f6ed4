/*
 * The form of FetchStrategyFactory.create that the auth repository's token getters call: a remote
 * block that always gives a value, the cache read, and the policy. Its flow emits a non-null value:
 * only a CACHE policy with nothing cached gives none, and that fails with IllegalStateException.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun <T : Any> FetchStrategyFactory.create(
    remote: suspend () -> T,
    fetch: suspend () -> T?,
    policy: FetchPolicy,
): Flow<T> = create(remoteFetchBlock = remote, localFetchBlock = fetch, policy = policy).map { checkNotNull(it) }
