/*
 * Loads the user's limits history into a state flow and reports failures as one-off events.
 * Construction logs a screen-opened analytics event and starts the first load, and OnRefreshAction
 * reloads through the same fetchHistory path. Results are sorted newest first before they are
 * stored. Errors set the error flag and send a converted remote key over the buffered channel.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class UserLimitsHistoryViewModel(
    private val historyUseCase: GetUserLimitsHistoryUseCase,
    private val errorConverter: ErrorMessageConverter,
    analyticsManager: AnalyticsManager,
    paymentConfig: PaymentConfig
) : BaseViewModel() {

    private val stateFlow = MutableStateFlow(LimitsHistoryState(paymentConfig.currencyPosition))
    private val eventChannel = Channel<UserLimitsHistoryEvent>(Channel.BUFFERED)

    init {
        analyticsManager.logEvent(AnalyticsEvent.ScreenOpenedEvent)
        fetchHistory()
    }

    fun state(): StateFlow<LimitsHistoryState> = stateFlow.asStateFlow()

    fun events(): Flow<UserLimitsHistoryEvent> = eventChannel.receiveAsFlow()

    fun onAction(action: UserLimitsHistoryAction) {
        when (action) {
            UserLimitsHistoryAction.OnRefreshAction -> fetchHistory()
            // The use case reads every page at once, so there is no further page to load.
            UserLimitsHistoryAction.OnLoadMoreHistoryAction -> Unit
        }
    }

    fun fetchHistory() {
        // Skips the call while a load is running, so repeated refreshes do not start a second
        // request.
        if (stateFlow.value.isLoading) return

        // Sets loading and clears the old error before launching, so the guard above already sees
        // this load.
        stateFlow.update { it.copy(isLoading = true, error = false) }
        viewModelLaunch(
            block = {
                val limits = historyUseCase.execute().sortedWith(CreatedAtDescComparator())
                stateFlow.update { s -> s.copy(history = limits) }
            },
            onError = { e ->
                stateFlow.update { s -> s.copy(error = true) }
                eventChannel.send(
                    UserLimitsHistoryEvent.ShowError(
                        errorConverter.convertToRemoteKey(
                            e
                        )
                    )
                )
            },
            loading = { l -> stateFlow.update { s -> s.copy(isLoading = l) } }
        )
    }
}
