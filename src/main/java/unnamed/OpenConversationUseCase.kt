/*
 * Calls openMessenger and records the outcome in a shared MutableStateFlow of RecordingState. A
 * success stores the response and then refreshes the conversation and the unread count. Any other
 * outcome records the response and clears openMessengerResponse. State changes only when the
 * previously recorded call is null or a success, so after a recorded failure later calls still
 * reach the network but leave the state unchanged.
 */
package unnamed

import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.models.OpenMessengerResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class OpenConversationUseCase(
    private val refreshConversationUseCase: RefreshConversationUseCase,
    private val refreshUnreadConversationsCountUseCase: RefreshUnreadConversationsCountUseCase,
    private val commonRepository: CommonRepository = CommonRepository(
        Injector.get().messengerApi,
        Injector.get().dataLayer,
    )
) {
    suspend operator fun invoke(
        clientStateFlow: MutableStateFlow<RecordingState>,
        getConversationReason: GetConversationReason = GetConversationReason.OPEN_CONVERSATION,
    ) {
        val networkResponse = commonRepository.openMessenger()
        // The previous result is read after the network call returns, so this gate reflects the
        // state at that moment.
        if (clientStateFlow.value.lastNetworkCall == null || clientStateFlow.value.lastNetworkCall is NetworkResponse.Success) {
            when (networkResponse) {
                is NetworkResponse.Success -> {
                    clientStateFlow.update {
                        // The body is cast to OpenMessengerResponse, so a success carrying any
                        // other body type throws here.
                        it.copy(
                            lastNetworkCall = networkResponse,
                            openMessengerResponse = networkResponse.body as OpenMessengerResponse,
                        )
                    }
                    // Both refreshes run in sequence after the update, and each receives the same
                    // state flow.
                    refreshConversationUseCase.invoke(clientStateFlow, getConversationReason)
                    refreshUnreadConversationsCountUseCase.invoke(clientStateFlow)
                }
                is NetworkResponse.Failure, is NetworkResponse.Error, is NetworkResponse.Empty -> {
                    clientStateFlow.update { it.copy(lastNetworkCall = networkResponse, openMessengerResponse = null) }
                }
            }
        }
    }
}
