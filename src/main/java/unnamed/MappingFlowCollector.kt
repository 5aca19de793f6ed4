/*
 * Maps each invalidation set to a fresh result of block and forwards that result downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Table invalidation flow mapping. */
class MappingFlowCollector<T>(
    @JvmField val collector: FlowCollector<T>,
    @JvmField val db: v2d,
    @JvmField val inTransaction: Boolean,
    @JvmField val block: (g9d) -> T
) : FlowCollector<Set<String>> {
    /**
     * The set's contents are ignored. Every emission makes one performSuspending call with the
     * stored db, transaction flag and block.
     */
    override suspend fun emit(value: Set<String>) {
        collector.emit(performSuspending(db, true, inTransaction, block))
    }
}
