/*
 * Reads a data store's state, reusing a cached final state and otherwise initializing before a
 * fresh read that honours updateCache.
 */
package unnamed

internal class ReadStateFunction(
    private val store: DataStoreImpl<Any?>,
    private val updateCache: Boolean
) {
    // A final state is returned as it is; otherwise the store is initialized and read again.
    suspend operator fun invoke(): State<Any?> {
        return if (store.inMemoryCache.currentState is Final) {
            store.inMemoryCache.currentState
        } else {
            try {
                store.readAndInitOrPropagateAndThrowFailure()
            } catch (e: Throwable) {
                // An initialization failure is returned as a ReadException tagged -1 rather than
                // thrown, and the data read is skipped.
                return ReadException<Any?>(e, -1)
            }
            store.readDataAndUpdateCache(updateCache)
        }
    }
}
