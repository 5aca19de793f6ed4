/*
 * Holds the inbox screen's state: a paged conversation list, the result of opening the messenger,
 * which conversations show a typing indicator, and one-off UI effects. The init block starts four
 * coroutines in viewModelScope. One loads the open result. The other three collect real-time
 * events and user JWT changes through the small flow and collector classes, which write back into
 * this class's internal state flows, typing job map and effect stream. The paging source reports
 * empty states, which are filled in with text from a fresh open call.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.EmptyState
import io.intercom.android.sdk.models.OpenMessengerResponse
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Every dependency has a default built from Injector or a new repository, so callers may supply
 * their own dispatcher and repositories instead.
 */
class InboxViewModel(
    private val inboxRepository: InboxRepository = InboxRepository(),
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val intercomDataLayer: IntercomDataLayer = Injector.get().dataLayer,
    internal val commonRepository: CommonRepository = CommonRepository(Injector.get().messengerApi, intercomDataLayer)
) : ViewModel() {

    /**
     * Null means no result yet: it starts null, and onRetryOpen and UserJwtChangeCollector set it
     * back to null before loading again.
     */
    internal val mutableOpenState = MutableStateFlow<ApiResult<OpenMessengerResponse>?>(null)
    val openState: StateFlow<ApiResult<OpenMessengerResponse>?> = mutableOpenState.asStateFlow()

    internal val mutableTypingConversations = MutableStateFlow<Map<String, TypingIndicator>>(emptyMap())
    val typingConversations: StateFlow<Map<String, TypingIndicator>> = mutableTypingConversations.asStateFlow()

    /**
     * Maps each conversation id to its pending clear timer; TypingStartCollector reads and writes
     * it from separate coroutines, hence the concurrent map.
     */
    internal val typingJobs = ConcurrentHashMap<String, Job>()

    /**
     * Only the paging source callback writes this, so it holds a value only after a page load has
     * reported an empty state.
     */
    var emptyState = EmptyState.NULL
        private set

    /**
     * Loads twenty conversations per page with no placeholders; cachedIn keeps loaded pages in
     * viewModelScope so later collectors reuse them instead of reloading.
     */
    val inboxPagingData: Flow<PagingData<Conversation>> = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false),
        pagingSourceFactory = {
            InboxPagingSource(inboxRepository) { state ->
                if (state == EmptyState.NULL) {
                    // A NULL empty state is stored as it is, with no openMessenger call.
                    emptyState = state
                } else {
                    val result = commonRepository.openMessenger()
                    // The new-conversation CTA text of the messenger becomes the empty state's action text
                    val newConversation =
                        if (result is ApiResult.Success) result.body.newConversationData?.cta?.text else null
                    // When the open call succeeds with CTA text, only action.text is replaced; on
                    // failure or null text the reported state is kept unchanged.
                    val newState = newConversation?.let {
                        state.copy(
                            action = state.action.copy(
                                text = newConversation
                            )
                        )
                    } ?: state
                    emptyState = newState
                }
            }
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Neither this flow nor the shared one replays values, so an effect emitted while no UI
     * collector is subscribed is not delivered later.
     */
    internal val mutableEffect = MutableSharedFlow<InboxEffect>()

    val effect: SharedFlow<InboxEffect> = mutableEffect
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly
        )

    init {
        viewModelScope.launch(dispatcher) {
            mutableOpenState.value = commonRepository.openMessenger()
        }

        viewModelScope.launch {
            // Real-time events are narrowed to NewComment instances, then to those whose eventType
            // is NewComment, and each becomes a Refresh effect.
            NewCommentFlow(RealTimeEventFlow(inboxRepository.realTimeEvents()))
                .collect(NewCommentCollector(this@InboxViewModel))
        }

        viewModelScope.launch {
            // Passing this coroutine's scope lets the collector start a reload that runs beside
            // the collection, as a child of this coroutine.
            intercomDataLayer.userJwtChanges.collect(UserJwtChangeCollector(this@InboxViewModel, this))
        }

        viewModelScope.launch {
            // Keeps only typing-started events, each of which shows a typing indicator with a
            // five-second timer.
            TypingEventFlow(inboxRepository.realTimeEvents())
                .collect(TypingStartCollector(this@InboxViewModel))
        }

    }

    fun onConversationClick(conversation: Conversation) {
        viewModelScope.launch(dispatcher) {
            mutableEffect.emit(InboxEffect.OpenConversation(conversation))
        }
    }

    fun onRetryOpen() {
        // Clearing first lets observers see the no-result state while the new request runs.
        mutableOpenState.value = null
        viewModelScope.launch(dispatcher) {
            mutableOpenState.value = commonRepository.openMessenger()
        }
    }

    companion object {

        /**
         * ViewModelProvider returns the instance already stored for owner, if any, so repeated
         * calls share one view model.
         */
        fun create(owner: ViewModelStoreOwner): InboxViewModel {
            return ViewModelProvider(owner, ViewModelFactory())[InboxViewModel::class.java]
        }
    }
}
