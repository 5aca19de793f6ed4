/*
 * Passes on only RealTimeEvent.NewComment instances, smart-cast for the downstream collector, and
 * skips every other event kind.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class RealTimeEventFilterCollector(
    private val collector: FlowCollector<RealTimeEvent.NewComment>
) : FlowCollector<RealTimeEvent> {
    override suspend fun emit(value: RealTimeEvent) {
        if (value is RealTimeEvent.NewComment) {
            collector.emit(value)
        }
    }
}
