/*
 * Reports received-reply and quick-reply metrics for each conversation snapshot passed in, by
 * comparing it with the previously stored snapshot. invoke is synchronized because it reads and
 * then replaces that stored snapshot. Snapshots must arrive in order, since new parts are found by
 * the difference in part count.
 */
package unnamed

import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.Part

class ConversationTracker(
    private val metricTracker: MetricTracker = Injector.get().metricTracker,
    private val userIdentity: () -> UserIdentity = IndexedProvider(13)
) {
    /**
     * Baseline for the next comparison; it is replaced at the end of every invoke.
     */
    private var conversation: Conversation = Conversation()

    @Synchronized
    operator fun invoke(newConversation: Conversation) {
        val currentPartsCount = conversation.parts().size
        val newPartsCount = newConversation.parts().size

        // On the first update only an unread reply counts; later, every appended part does.
        val newParts =
            if (currentPartsCount != 0 || conversation.ticket != null) {
                // Example: 3 stored parts and 5 new parts give subList(3, 5), the parts at indices
                // 3 and 4. A new part count that is equal or smaller counts nothing.
                if (newPartsCount > currentPartsCount) {
                    newConversation.parts().subList(currentPartsCount, newPartsCount)
                } else {
                    emptyList()
                }
            } else if (!newConversation.isRead && newConversation.lastPart().isReply) {
                listOf(newConversation.lastPart())
            } else {
                emptyList()
            }

        // Admin parts are always kept. Other parts are dropped if they come from the current
        // user's intercomId or are Part.NULL.
        for (part in newParts.filter { part: Part ->
            part.isAdmin ||
                !(part.participant.isUserWithId(userIdentity().intercomId) || part == Part.NULL)
        }) {
            metricTracker.receivedReply(
                part.hasAttachments(),
                part.isLinkCard,
                part.id,
                newConversation.id
            )

            // Quick-reply options are reported only for the part whose id matches the last of
            // newParts. If that part was filtered out, no quick replies are reported.
            if (part.id == newParts.last().id) {
                val replyOptions = part.replyOptions
                for (option in replyOptions) {
                    metricTracker.receivedQuickReply(
                        option.uuid,
                        newConversation.id,
                        part.id
                    )
                }
            }
        }
        conversation = newConversation
    }
}
