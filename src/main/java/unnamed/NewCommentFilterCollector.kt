/*
 * Forwards an event to the wrapped collector only when its eventType equals EventType.NewComment;
 * other events are dropped and collection continues.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class NewCommentFilterCollector(
    private val collector: FlowCollector<RealTimeEvent.NewComment>
) : FlowCollector<RealTimeEvent.NewComment> {
    override suspend fun emit(value: RealTimeEvent.NewComment) {
        if (value.eventType == EventType.NewComment) {
            collector.emit(value)
        }
    }
}
