/*
 * Narrows a flow of all real-time events to typing-started events by collecting it through
 * TypingEventFilterCollector, so TypingStartCollector gets the specific subtype.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TypingEventFlow(
    private val flow: Flow<RealTimeEvent>
) : Flow<RealTimeEvent.NewComment.TypingStarted> {
    override suspend fun collect(
        collector: FlowCollector<RealTimeEvent.NewComment.TypingStarted>
    ) {
        flow.collect(TypingEventFilterCollector(collector))
    }
}
