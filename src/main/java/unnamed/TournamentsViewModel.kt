/*
 * Runs the tournaments list: the selected tab's tournaments page by page, the upcoming ones above
 * the active tab, and on the participating tab each tournament's line of the signed-in player.
 * Joining a tournament asks a signed-out user to log in; otherwise it opts the player in, tells
 * the participation notifier and marks the tournament joined. The auth status reloads the list
 * (the participating tab is only offered to a signed-in user). Navigation and errors go out as
 * one-shot events.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

internal class TournamentsViewModel(
    private val tournamentPager: TournamentPager,
    private val getTournamentStandingsUseCase: GetTournamentStandingsUseCase,
    private val setTournamentParticipationUseCase: SetTournamentParticipationUseCase,
    observeAuthStatusUseCase: ObserveAuthStatusUseCase,
    private val tournamentParticipationProvider: TournamentParticipationProvider,
    private val tournamentParticipationNotifier: TournamentParticipationNotifier,
    private val errorMessageConverter: ErrorMessageConverter,
    paymentConfig: PaymentConfig,
) : BaseViewModel() {

    private val _state = MutableStateFlow(TournamentsState(currencyPosition = paymentConfig.currencyPosition))
    private val _navigation = Channel<NavigationEvent>(Channel.BUFFERED)
    private val _errors = Channel<Throwable>(Channel.BUFFERED)
    private var loadJob: Job? = null
    private var loadMoreJob: Job? = null
    private var nextPage: Int? = null

    init {
        viewModelObserveFlow(observeAuthStatusUseCase.execute()) { status ->
            val authorized = status is AuthStatus.Authorized
            _state.update {
                it.copy(
                    isUserAuthorized = authorized,
                    selectedTab = if (authorized || it.selectedTab != TournamentTab.PARTICIPATING) it.selectedTab else TournamentTab.ACTIVE,
                )
            }
            load()
        }
        // Tournaments joined elsewhere (for example on a details page) show as joined here too.
        viewModelObserveFlow(tournamentParticipationProvider.observeOptedInTournaments()) { ids ->
            _state.update { state -> state.copy(items = state.items.map { it.markedJoined(it.tournament.id in ids) }) }
        }
    }

    fun state(): StateFlow<TournamentsState> = _state.asStateFlow()

    fun navigation(): Flow<NavigationEvent> = _navigation.receiveAsFlow()

    fun errors(): Flow<Throwable> = _errors.receiveAsFlow()

    fun onAction(action: TournamentsAction) {
        when (action) {
            is TournamentsAction.TabSelected -> if (action.tab != _state.value.selectedTab) {
                _state.update { it.copy(selectedTab = action.tab) }
                load()
            }
            is TournamentsAction.TournamentClicked -> viewModelLaunch { _navigation.send(NavigationEvent.Details(action.tournamentId)) }
            is TournamentsAction.ParticipateClicked -> participate(action.tournamentId)
            TournamentsAction.LoadMore -> loadMore()
            TournamentsAction.Reload -> load()
        }
    }

    /** The selected tab's first page, and the upcoming tournaments on the active tab. */
    private fun load() {
        loadJob?.cancel()
        loadMoreJob?.cancel()
        nextPage = null
        val tab = _state.value.selectedTab
        _state.update { it.copy(isLoading = true, isLoadingMore = false, items = emptyList(), hasMore = false, errorMessage = null, loadMoreErrorMessage = null) }
        loadJob = viewModelLaunch(
            onError = { error -> _state.update { it.copy(isLoading = false, errorMessage = errorMessageConverter.convertToRemoteKey(error)) } },
        ) {
            val page = tournamentPager.execute(tab.filter)
            val items = page.items.toItems(tab)
            nextPage = page.nextKey
            _state.update { it.copy(isLoading = false, items = items, hasMore = page.nextKey != null) }
            if (tab == TournamentTab.ACTIVE) loadUpcoming()
        }
    }

    private suspend fun loadUpcoming() {
        val upcoming = runCatching {
            tournamentPager.execute(TournamentFilter.UPCOMING, pageSize = TournamentPager.UPCOMING_PAGE_SIZE).items
        }
        _state.update { it.copy(upcoming = upcoming.fold({ list -> UpcomingState.Loaded(list) }, { UpcomingState.Error })) }
    }

    private fun loadMore() {
        val page = nextPage ?: return
        if (_state.value.isLoadingMore) return
        val tab = _state.value.selectedTab
        _state.update { it.copy(isLoadingMore = true, loadMoreErrorMessage = null) }
        loadMoreJob = viewModelLaunch(
            onError = { error -> _state.update { it.copy(isLoadingMore = false, loadMoreErrorMessage = errorMessageConverter.convertToRemoteKey(error)) } },
        ) {
            val result = tournamentPager.execute(tab.filter, page)
            val items = result.items.toItems(tab)
            nextPage = result.nextKey
            _state.update { it.copy(isLoadingMore = false, items = it.items + items, hasMore = result.nextKey != null) }
        }
    }

    private fun participate(tournamentId: Int) {
        val state = _state.value
        if (!state.isUserAuthorized) {
            viewModelLaunch { _navigation.send(NavigationEvent.Login) }
            return
        }
        if (state.optInInProgressId != null || tournamentParticipationProvider.isOptedIn(tournamentId)) return
        _state.update { it.copy(optInInProgressId = tournamentId) }
        viewModelLaunch(
            onError = { error ->
                _state.update { it.copy(optInInProgressId = null) }
                _errors.send(error)
            },
        ) {
            setTournamentParticipationUseCase.execute(tournamentId, true)
            tournamentParticipationNotifier.notifyOptedIn(tournamentId)
            _state.update { it.copy(optInInProgressId = null) }
        }
    }

    /** On the participating tab each tournament carries the player's own line of its standings. */
    private suspend fun List<Tournament>.toItems(tab: TournamentTab): List<TournamentItem> = map { tournament ->
        val joined = tournament.isOptedIn || tournamentParticipationProvider.isOptedIn(tournament.id)
        if (tournament.isOptedIn) tournamentParticipationNotifier.notifyOptedIn(tournament.id)
        val standing = if (tab == TournamentTab.PARTICIPATING) {
            runCatching { getTournamentStandingsUseCase.execute(tournament.id, 1).playerStanding }.getOrNull()
        } else {
            null
        }
        TournamentItem(tournament.copy(isOptedIn = joined), standing)
    }

    private fun TournamentItem.markedJoined(joined: Boolean) =
        if (joined && !tournament.isOptedIn) copy(tournament = tournament.copy(isOptedIn = true)) else this

    sealed interface NavigationEvent {
        data class Details(val tournamentId: Int) : NavigationEvent
        data object Login : NavigationEvent
    }
}
