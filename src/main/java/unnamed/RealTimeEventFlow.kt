/*
 * Narrows a flow of all real-time events to new-comment events by collecting it through
 * RealTimeEventFilterCollector, which does the type check.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RealTimeEventFlow(private val flow: Flow<RealTimeEvent>) : Flow<RealTimeEvent.NewComment> {
    override suspend fun collect(collector: FlowCollector<RealTimeEvent.NewComment>) {
        flow.collect(RealTimeEventFilterCollector(collector))
    }
}
