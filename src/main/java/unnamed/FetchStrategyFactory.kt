/*
 * Builds the one-value flow a repository read returns: it runs the remote block, the local block
 * or both, in the order the FetchPolicy names. REMOTE and CACHE run only their block;
 * CACHE_IF_POSSIBLE_OR_REMOTE goes to the server only when the local block finds nothing;
 * REMOTE_IF_POSSIBLE_OR_CACHE falls back to the local block when the server call fails, and
 * rethrows the failure when the local block has nothing either. The loadAction/readAction form
 * is for loads that store what they fetch: the value is always what readAction then reads.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.cancellation.CancellationException

object FetchStrategyFactory {
    fun <T> create(
        remoteFetchBlock: suspend () -> T?,
        localFetchBlock: suspend () -> T?,
        policy: FetchPolicy,
    ): Flow<T?> = flow {
        val value = when (policy) {
            FetchPolicy.REMOTE -> remoteFetchBlock()
            FetchPolicy.CACHE -> localFetchBlock()
            FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE -> localFetchBlock() ?: remoteFetchBlock()
            FetchPolicy.REMOTE_IF_POSSIBLE_OR_CACHE -> try {
                remoteFetchBlock()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                localFetchBlock() ?: throw e
            }
        }
        emit(value)
    }

    @JvmName("createLoadingThenReading")
    fun <T> create(
        loadAction: suspend () -> Unit,
        readAction: suspend () -> T?,
        policy: FetchPolicy,
    ): Flow<T?> = create(
        remoteFetchBlock = {
            loadAction()
            readAction()
        },
        localFetchBlock = readAction,
        policy = policy,
    )
}
