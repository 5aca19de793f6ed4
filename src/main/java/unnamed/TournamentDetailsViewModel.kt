/*
 * Runs a tournament details screen. It loads the tournament details, the standings and the
 * eligible games, and merges them into one immutable state that is exposed as a StateFlow.
 * One-shot navigation events and errors go out through buffered channels. Flows observed in init
 * keep cached fields current (favourites, sportsbook paths, login status) and patch the state when
 * they emit. The auth observer also calls load, so the first load begins when the auth status
 * first emits. Details, standings and opt-in each run in one tracked job, which is cancelled
 * before a replacement starts and when the view model is cleared.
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

/**
 * Default standings size before any other limit is requested. ensureStandingsCoverWinners can
 * raise it later, and it is never lowered back to this value.
 */
private const val INITIAL_STANDINGS_LIMIT = 50

internal class TournamentDetailsViewModel(
    private val tournamentId: Int,
    private val getTournamentDetailsUseCase: GetTournamentDetailsUseCase,
    private val getTournamentStandingsUseCase: GetTournamentStandingsUseCase,
    private val setTournamentParticipationUseCase: SetTournamentParticipationUseCase,
    observeAuthStatusUseCase: ObserveAuthStatusUseCase,
    private val getGameDetailsByIdsUseCase: GetGameDetailsByIdsUseCase,
    private val toggleGameFavoriteStateUseCase: ToggleGameFavoriteStateUseCase,
    observeFavouriteGameIdsUseCase: GetFavoriteGameIdsUseCase,
    getSportsbookPathsUseCase: SportsbookNavigationRoutesUseCase,
    private val deepLinkProvider: DeepLinkProvider,
    private val tournamentParticipationProvider: TournamentParticipationProvider,
    private val tournamentParticipationNotifier: TournamentParticipationNotifier,
    private val errorMessageConverter: ErrorMessageConverter,
    paymentConfig: PaymentConfig,
) : BaseViewModel() {

    private val _state = MutableStateFlow(
        TournamentDetailsState(currencyPosition = paymentConfig.currencyPosition),
    )
    /**
     * Buffered, so events sent before a collector attaches are kept. receiveAsFlow gives each
     * event to a single collector only.
     */
    private val _navigationEvents = Channel<NavigationEvent>(Channel.BUFFERED)
    private val _errors = Channel<Throwable>(Channel.BUFFERED)

    private var loadJob: Job? = null
    private var standingsJob: Job? = null
    private var optInJob: Job? = null
    /**
     * Null until the auth flow first emits. Every check uses "== true" or "!= true", so null
     * counts as logged out.
     */
    private var isLoggedIn: Boolean? = null
    /**
     * Cached so withFavourites can mark games that load after the favourites flow has emitted.
     */
    private var favouriteGameIds: Set<Long> = emptySet()
    private var sportsbookPaths: SportsbookPaths = SportsbookPaths(
        live = null,
        prematch = null,
    )
    /**
     * Remembers the last requested limit so Reload and RetryStandings ask for the same size,
     * including a limit widened to reach the winners.
     */
    private var standingsLimit: Int = INITIAL_STANDINGS_LIMIT

    init {
        viewModelObserveFlow(observeFavouriteGameIdsUseCase.execute()) {
            favouriteGameIds = it.toSet()
            // Re-marks the games already in state. Games loaded later are marked by
            // loadEligibleGames through the same cached set.
            _state.update { current -> current.copy(eligibleGames = withFavourites(current.eligibleGames)) }
        }
        viewModelObserveFlow(tournamentParticipationProvider.observeOptedInTournaments()) {
            // The OR makes this observer able only to set participation, never to clear it. Only
            // onAuthStatusChanged resets it to false.
            _state.update { current -> current.copy(isParticipating = current.isParticipating || tournamentId in it) }
        }

        viewModelObserveFlow(getSportsbookPathsUseCase.observe()) {
            sportsbookPaths = it
            // Sport items are rebuilt with the new paths from the loaded details. Before details
            // arrive, the existing items are kept.
            _state.update { current ->
                current.copy(
                    eligibleSports = current.details?.toEligibleSportItems() ?: current.eligibleSports,
                )
            }
        }

        // Every emission, including the first, resets participation and starts a full reload.
        viewModelObserveFlow(observeAuthStatusUseCase.execute()) { authStatus ->
            val loggedIn = authStatus is AuthStatus.Authorized
            isLoggedIn = loggedIn
            onAuthStatusChanged(loggedIn)
        }
    }

    fun state(): StateFlow<TournamentDetailsState> = _state.asStateFlow()

    fun errors(): Flow<Throwable> = _errors.receiveAsFlow()

    fun navigation(): Flow<NavigationEvent> = _navigationEvents.receiveAsFlow()

    fun load() {
        // Cancelling the previous load stops a slower, older response from overwriting newer
        // state.
        loadJob?.cancel()
        _state.update { it.copy(isLoading = true, errorMessage = null) }
        loadJob = viewModelLaunch(
            onError = { throwable ->
                _state.update { state ->
                    state.copy(
                        isLoading = false,
                        errorMessage = errorMessageConverter.convertToRemoteKey(throwable),
                    )
                }
            },
        ) {
            val details = getTournamentDetailsUseCase.execute(tournamentId)
            // The tournament counts as joined if either the server flag or the local provider says
            // so. The provider is asked only when isLoggedIn is exactly true, so a missing auth
            // status ignores the local record.
            val isParticipating = details.tournament.isOptedIn ||
                (isLoggedIn == true && tournamentParticipationProvider.isOptedIn(tournamentId))
            _state.update {
                it.copy(
                    isLoading = false,
                    details = details.copy(
                        tournament = details.tournament.copy(
                            isOptedIn = isParticipating,
                        ),
                    ),
                    isParticipating = isParticipating,
                    eligibleSports = details.toEligibleSportItems(),
                    errorMessage = null,
                )
            }

            // Both steps run only after details succeed. If the details call throws, neither the
            // eligible games nor the wider standings are requested.
            loadEligibleGames(details)
            ensureStandingsCoverWinners(details)
        }

        // Starts at once with the current limit and does not wait for the details.
        // ensureStandingsCoverWinners may cancel it and restart it with a higher limit.
        loadStandings(standingsLimit)
    }

    fun loadStandings(limit: Int) {
        standingsJob?.cancel()
        // Stored before the request, so a retry after a failure uses this limit.
        standingsLimit = limit
        _state.update { it.copy(standings = StandingsState.Loading) }
        standingsJob = viewModelLaunch(
            onError = {
                _state.update { current -> current.copy(standings = StandingsState.Error) }
            },
        ) {
            val standings = getTournamentStandingsUseCase.execute(tournamentId, limit)
            // A player position in the standings shows the player has joined. The notifier is
            // told, and the state below is marked as participating.
            if (standings.hasPlayerPosition) {
                tournamentParticipationNotifier.notifyOptedIn(tournamentId)
            }
            _state.update {
                it.copy(
                    standings = StandingsState.LoadedStandings(standings),
                    isParticipating = it.isParticipating || standings.hasPlayerPosition,
                    details = if (standings.hasPlayerPosition) {
                        // If details have not loaded yet, they stay null and only isParticipating
                        // records the opt-in.
                        it.details?.let { details ->
                            details.copy(
                                tournament = details.tournament.copy(isOptedIn = true),
                            )
                        }
                    } else {
                        it.details
                    },
                )
            }
        }
    }

    fun onAction(action: TournamentDetailsAction) {
        when (action) {
            is TournamentDetailsAction.TabSelected -> {
                _state.update { it.copy(selectedTab = action.tab) }
            }

            is TournamentDetailsAction.InfoSectionSelected -> {
                _state.update { it.copy(selectedInfoSection = action.section) }
            }

            TournamentDetailsAction.ParticipateClicked -> {
                // Null or false sends the user to login instead of calling the service.
                if (isLoggedIn != true) {
                    viewModelLaunch {
                        _navigationEvents.send(NavigationEvent.LoginEvent)
                    }
                    return
                }
                // Blocks duplicate requests: one already in flight, participation already known,
                // or an opt-in recorded by the provider.
                if (_state.value.isOptInInProgress ||
                    _state.value.isParticipating ||
                    tournamentParticipationProvider.isOptedIn(tournamentId)
                ) {
                    return
                }
                _state.update { it.copy(isOptInInProgress = true) }
                // Kept so an auth change or onCleared can cancel an opt-in that is in flight.
                optInJob = viewModelLaunch(
                    onError = {
                        _state.update { state -> state.copy(isOptInInProgress = false) }
                    },
                ) {
                    // The notifier and state change happen only if this call returns without
                    // throwing. On failure, only the progress flag is cleared.
                    setTournamentParticipationUseCase.execute(tournamentId, true)
                    tournamentParticipationNotifier.notifyOptedIn(tournamentId)
                    _state.update {
                        it.copy(
                            isOptInInProgress = false,
                            isParticipating = true,
                            details = it.details?.let { details ->
                                details.copy(
                                    tournament = details.tournament.copy(isOptedIn = true),
                                )
                            },
                        )
                    }
                }
            }

            is TournamentDetailsAction.CasinoGameClicked -> {
                deepLinkProvider.notifyDeepLink(
                    DeepLinkProvider.DeepLinkPath.Casino(
                        "${AppConfig.frontUrl}casino/game/${action.game.slug}",
                    ),
                )
                // The deep link is handed off first, then the screen asks to be closed.
                viewModelLaunch {
                    _navigationEvents.send(NavigationEvent.CloseEvent)
                }
            }

            is TournamentDetailsAction.SportsbookClicked -> {
                deepLinkProvider.notifyDeepLink(
                    DeepLinkProvider.DeepLinkPath.Event(action.sportsbookPath),
                )
                viewModelLaunch {
                    _navigationEvents.send(NavigationEvent.CloseEvent)
                }
            }

            is TournamentDetailsAction.GameDetailsClicked -> {
                // Toggles the favourite state of the game. Failures go to the errors flow and the
                // screen state is left unchanged.
                viewModelLaunch(
                    onError = {
                        _errors.send(it)
                    },
                ) {
                    toggleGameFavoriteStateUseCase.execute(action.game.gameId)
                }
            }

            TournamentDetailsAction.Reload -> {
                load()
            }

            TournamentDetailsAction.RetryStandings -> {
                loadStandings(standingsLimit)
            }
        }
    }

    /**
     * Cancels only the three tracked jobs. Eligible-game and navigation launches are not tracked
     * here.
     */
    override fun onCleared() {
        loadJob?.cancel()
        standingsJob?.cancel()
        optInJob?.cancel()
        super.onCleared()
    }

    /**
     * Any auth change clears participation and drops an in-flight opt-in, then reloads.
     * Participation is then worked out again from fresh details and standings for the new status.
     */
    private fun onAuthStatusChanged(loggedIn: Boolean) {
        optInJob?.cancel()
        _state.update {
            it.copy(
                details = it.details?.let { details ->
                    details.copy(
                        tournament = details.tournament.copy(isOptedIn = false),
                    )
                },
                isParticipating = false,
                isOptInInProgress = false,
                isLoggedIn = loggedIn,
            )
        }
        load()
    }

    private fun loadEligibleGames(details: TournamentDetails) {
        val eligibleGames = details.eligibleGames
        // With no ids, no request is made and the eligibleGames already in state stay as they are.
        if (eligibleGames.isEmpty()) {
            return
        }
        // Errors are swallowed, so a failed lookup leaves the previous list in place.
        viewModelLaunch(
            onError = {},
        ) {
            val found = getGameDetailsByIdsUseCase.execute(eligibleGames.map { it.externalGameId })
            // Games with no details entry are left out rather than failing the whole list.
            val games = eligibleGames.mapNotNull { game -> found[game.externalGameId]?.let { EligibleGameItem(game.providerGameId, it) } }
            _state.update { current -> current.copy(eligibleGames = withFavourites(games)) }
        }
    }

    // Reloads the standings when the current limit doesn't reach the last winning place.
    private fun ensureStandingsCoverWinners(details: TournamentDetails) {
        // Example: with limit 50 and highestWinningPlace 80, the standings reload with 80 and
        // standingsLimit becomes 80; with highestWinningPlace 30 nothing changes.
        if (details.highestWinningPlace <= standingsLimit) {
            return
        }
        loadStandings(details.highestWinningPlace)
    }

    /**
     * Builds the sport, league and event tree with sportsbook paths taken from the cached
     * sportsbookPaths. Events with blank names are dropped. A league is kept if it has a name or
     * events left, and a sport if it has a name or leagues left. Example: a blank-named league
     * whose events are all blank is removed, and a blank-named sport left with no leagues is
     * removed too.
     */
    private fun TournamentDetails.toEligibleSportItems(): List<EligibleSportItem> =
        eligibleSports.map { sport ->
            EligibleSportItem(
                name = sport.name,
                sportsbookPath = sportsbookPaths.sportsbookPathOf(sport.url),
                leagues = sport.leagues.map { league ->
                    EligibleLeagueItem(
                        name = league.name,
                        sportsbookPath = sportsbookPaths.sportsbookPathOf(league.url),
                        events = league.events.filter { it.name.isNotBlank() }.map { event ->
                            EligibleEventItem(
                                name = event.name,
                                sportsbookPath = sportsbookPaths.sportsbookPathOf(event.url),
                                date = event.date,
                            )
                        },
                    )
                }
                    .filter { it.name.isNotBlank() || it.events.isNotEmpty() },
            )
        }
            .filter { it.name.isNotBlank() || it.leagues.isNotEmpty() }

    /**
     * Works out isFavourite again for every game from the cached id set, so games missing from the
     * set become false.
     */
    private fun withFavourites(games: List<EligibleGameItem>): List<EligibleGameItem> =
        games.map { game ->
            game.copy(
                gameDetails = game.gameDetails.copy(
                    isFavorite = favouriteGameIds.contains(game.gameDetails.gameId),
                ),
            )
        }

    /**
     * CloseEvent follows a casino or sportsbook deep link. LoginEvent is sent when participation is
     * requested without a confirmed login.
     */
    sealed interface NavigationEvent {
        data object CloseEvent : NavigationEvent

        data object LoginEvent : NavigationEvent
    }
}
