/*
 * Forwards only RealTimeEvent.NewComment.TypingStarted instances, smart-cast to that type; all
 * other events, including other new-comment kinds, are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class TypingEventFilterCollector(
    private val collector: FlowCollector<RealTimeEvent.NewComment.TypingStarted>
) : FlowCollector<RealTimeEvent> {
    override suspend fun emit(value: RealTimeEvent) {
        if (value is RealTimeEvent.NewComment.TypingStarted) {
            collector.emit(value)
        }
    }
}
