/*
 * Answers each new-comment event with a Refresh effect on the inbox's effect stream and ignores
 * the event's contents.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class NewCommentCollector(
    private val inbox: InboxViewModel
) : FlowCollector<RealTimeEvent.NewComment> {
    override suspend fun emit(value: RealTimeEvent.NewComment) {
        inbox.mutableEffect.emit(InboxEffect.Refresh)
    }
}
