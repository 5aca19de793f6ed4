/*
 * Drives a ticket detail screen by publishing TicketViewState values through a StateFlow that
 * starts at Loading. A ticket passed in the launch arguments is mapped at once, while an id alone
 * is fetched on the dispatcher and failures become error states. Each ticket shown is tracked as
 * viewed and marked read when unread. The last known ticket id gates a real-time subscription that
 * refetches on matching change events.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import io.intercom.android.sdk.R
import io.intercom.android.sdk.models.Ticket
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal class TicketDetailViewModel(
    private val launchedFrom: TicketDetailArgs,
    private val user: UserIdentity =
        io.intercom.android.sdk.c.get().userIdentity,
    private val metricTracker: MetricTracker =
        io.intercom.android.sdk.c.get().metricTracker,
    private val repository: TicketRepository =
        TicketRepository(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val intercomDataLayer: IntercomDataLayer =
        io.intercom.android.sdk.c.get().dataLayer,
    private val appConfig: () -> SdkConfig =
        { io.intercom.android.sdk.c.get().appConfigProvider.get() },
) : ViewModel() {
    private val _stateFlow = MutableStateFlow<TicketViewState>(TicketViewState.Loading)
    val stateFlow: StateFlow<TicketViewState> = _stateFlow
    // Stays null until a ticket is known, so real-time events are ignored until then; it is set
    // here for passed-in tickets and in fetchTicketDetail after a successful fetch.
    private var ticketId: String? = null

    init {
        when (launchedFrom) {
            is TicketDetailArgs.TicketArgs -> {
                trackViewedTicket(launchedFrom.ticket)
                markAsReadIfNecessary(launchedFrom.ticket)
                val ticket = launchedFrom.ticket
                ticketId = ticket.id
                _stateFlow.value = TicketStateMapper.computeTicketViewState(
                    ticket = ticket,
                    userIdentity = user,
                    avatarInfoList = buildActiveAdminsAvatars(),
                    launchedFrom = launchedFrom,
                    ticketEmailNotificationsEnabled = appConfig().isTicketEmailNotificationsEnabled,
                )
            }
            is TicketDetailArgs.TicketIdArgs -> fetchTicketDetail(launchedFrom.ticketId)
        }
        // Reload the ticket whenever a real-time event arrives for the ticket being shown.
        viewModelScope.launch {
            // The non-blank check plus equality means ticketId is non-null whenever collect runs,
            // which is what makes the !! below hold; while ticketId is null no event passes.
            repository
                .realTimeEvents()
                .filterIsInstance<RealTimeEvent.TicketEvent.TicketChanged>()
                .filter { it.ticketId.isNullOrBlank().not() && it.ticketId == ticketId }
                .collect { fetchTicketDetail(ticketId!!) }
        }
    }

    // A missing conversation id is sent as an empty string; this also runs on every successful
    // fetch, so each real-time reload records another view.
    fun trackViewedTicket(ticket: Ticket) {
        metricTracker.viewedTicketDetails(
            ticketTypeId = ticket.ticketTypeId,
            conversationId = ticket.conversationId.orEmpty(),
            ticketStatus = ticket.currentStatus.type,
            from = launchedFrom.from,
        )
    }
    // Reads the current team presence snapshot once, so avatars only change when the view state is
    // recomputed.
    private fun buildActiveAdminsAvatars() = intercomDataLayer
        .teamPresence.value.builtActiveAdmins
        .map { AvatarInfo(it.avatar, it.isBot) }
/**
 * Marks the ticket as read on the server if it hasn't been read yet.
 */

    private fun markAsReadIfNecessary(ticket: Ticket) {
        // A null isRead counts as already read, so only an explicit false triggers the request,
        // whose result is ignored.
        if (ticket.isRead == false) {
            viewModelScope.launch(dispatcher) {
                repository.markAsRead(ticket.id)
            }
        }
    }

    internal fun fetchTicketDetail(ticketId: String) {
        // A blank id fails immediately with a non-retryable error and makes no request.
        if (ticketId.isBlank()) {
            _stateFlow.value = TicketViewState.Error(
                ErrorContent.WithoutRetry(errorMessageStringRes = R.string.intercom_error_loading_ticket),
            )
            return
        }
        viewModelScope.launch(dispatcher) {
            // The state is not reset to Loading first, so a refetch keeps the previous state until
            // the result arrives; only network errors get a retry action, which calls this method
            // again with the same id.
            when (val result = repository.fetchTicketDetail(ticketId)) {
                is ApiResult.ClientError, is ApiResult.ServerError -> {
                    _stateFlow.value = TicketViewState.Error(
                        ErrorContent.WithoutRetry(errorMessageStringRes = R.string.intercom_error_loading_ticket),
                    )
                }
                is ApiResult.NetworkError -> _stateFlow.value = TicketViewState.Error(
                    ErrorContent.WithRetry(
                        errorMessageStringRes = R.string.intercom_error_loading_ticket,
                        onTryAgain = { fetchTicketDetail(ticketId) },
                    ),
                )
                is ApiResult.Success -> {
                    trackViewedTicket(result.body)
                    markAsReadIfNecessary(result.body)
                    // Taking the id from the response keeps the real-time filter matched to the
                    // ticket actually shown.
                    this@TicketDetailViewModel.ticketId = result.body.id
                    _stateFlow.value = TicketStateMapper.computeTicketViewState(
                        ticket = result.body,
                        userIdentity = user,
                        avatarInfoList = buildActiveAdminsAvatars(),
                        launchedFrom = launchedFrom,
                        ticketEmailNotificationsEnabled = appConfig().isTicketEmailNotificationsEnabled,
                    )
                }
            }
        }
    }
    companion object {
        /**
         * ViewModelProvider returns the instance already stored for the owner, so launchedFrom
         * only takes effect on the first call per owner.
         */
        fun create(
            viewModelStoreOwner: ViewModelStoreOwner,
            launchedFrom: TicketDetailArgs,
        ): TicketDetailViewModel {
            return ViewModelProvider(
                viewModelStoreOwner,
                TicketDetailViewModelFactory(launchedFrom),
            ).get(TicketDetailViewModel::class.java)
        }
    }
}
