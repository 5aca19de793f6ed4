/*
 * Shows a typing indicator when a typing-started event arrives and removes it five seconds later,
 * keeping one timer per conversation in the inbox's typingJobs map.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TypingStartCollector(
    private val inbox: InboxViewModel
) : FlowCollector<RealTimeEvent.NewComment.TypingStarted> {
    override suspend fun emit(value: RealTimeEvent.NewComment.TypingStarted) {
        val conversationId = value.conversationId
        // Cancelling the earlier timer stops it from removing the indicator this newer event sets.
        inbox.typingJobs[conversationId]?.cancel()

        // Adds or replaces this conversation's entry; a bot never gets showAvatar true, whatever
        // the event says.
        inbox.mutableTypingConversations.update {
            it + (
                conversationId to TypingIndicator(
                    avatar = AvatarInfo(value.avatar, value.isBot),
                    showAvatar = value.showAvatar && !value.isBot,
                    participantType = ParticipantType.ADMIN
                )
            ) 
        }

        // The typing indicator is cleared after five seconds unless another typing event restarts it
        inbox.typingJobs[conversationId] = inbox.viewModelScope.launch {
            delay(5000)
            inbox.typingJobs[conversationId]?.cancel()
            inbox.typingJobs.remove(conversationId)
            // Only this conversation's key is removed, so other indicators stay; the timer runs in
            // viewModelScope and ends if the view model is cleared.
            inbox.mutableTypingConversations.update { it - conversationId }
        }
    }
}
