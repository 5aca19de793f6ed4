/*
 * Turns a table-invalidation stream into a cold flow that reruns block and emits its result each
 * time the listed tables change.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate

fun <R> v2d.createFlow(inTransaction: Boolean, tableNames: Array<String>, block: (g9d) -> R): Flow<R> {
  // conflate keeps only the latest invalidation when the collector lags, and the copied array
  // keeps later caller edits away from the tracker.
  val tables: Flow<Set<String>> = this.invalidationTracker.createFlow(tableNames.copyOf(), true).conflate()
  val db = this
  return object : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
      tables.collect(MappingFlowCollector(collector, db, inTransaction, block))
    }
  }
}
