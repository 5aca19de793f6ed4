/*
 * Appends an incoming part to the conversation held in the state flow, unless an equal part is
 * already there. For a new part it calls the tracking and interaction recorders with the extended
 * conversation, then writes that conversation back into the flow state. A part from an admin also
 * resets the typing indicator.
 */
package unnamed

import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.Part
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Updates the list of Parts whenever a Part is received.
 */
internal class ConversationPartUpdater(
    private val trackLastReceivedPartsUseCase: ConversationTracker,
    private val recordOpenedInteractionUseCase: InteractionRecorder,
) {
    operator fun invoke(
        clientStateFlow: MutableStateFlow<RecordingState>,
        partBuilder: Part.Builder,
    ) {
        // With no conversation loaded, the part is dropped.
        val conversation = clientStateFlow.value.conversation ?: return

        val newlyAddedConversation = conversation.copy(partBuilderList = conversation.partBuilderList + partBuilder)
        val lastNewPart = newlyAddedConversation.parts().last()
        // Matches by id, or by uuid when the new part has a non-empty one, so parts with blank
        // uuids are never treated as duplicates of each other.
        val containsDuplicate = conversation
            .parts()
            .any { part -> part.id == lastNewPart.id || (lastNewPart.uuid.isNotEmpty() && part.uuid == lastNewPart.uuid) }

        if (containsDuplicate) return

        // Both recorders run before the state update and only for parts that are not duplicates.
        trackLastReceivedPartsUseCase(newlyAddedConversation)
        recordOpenedInteractionUseCase(newlyAddedConversation)
        clientStateFlow.update { state ->
            val typingIndicator =
                if (lastNewPart.isAdmin) {
                    TypingIndicator(
                        typingIndicatorIdentifier = ParticipantType.NONE,
                    )
                } else {
                    state.currentlyTypingState
                }

            state.copy(
                currentlyTypingState = typingIndicator,
                conversation = newlyAddedConversation,
            )
        }
    }
}
