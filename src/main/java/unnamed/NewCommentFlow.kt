/*
 * Wraps a new-comment flow so that collecting it passes each event through
 * NewCommentFilterCollector, keeping only those whose eventType is NewComment.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewCommentFlow(private val flow: Flow<RealTimeEvent.NewComment>) :
    Flow<RealTimeEvent.NewComment> {
    override suspend fun collect(collector: FlowCollector<RealTimeEvent.NewComment>) {
        flow.collect(NewCommentFilterCollector(collector))
    }
}
