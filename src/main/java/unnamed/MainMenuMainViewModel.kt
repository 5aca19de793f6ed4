/*
 * Runs the signed-in main menu screen by folding several sources into one MainMenuState held in a
 * MutableStateFlow, and by turning user actions into navigation events or use-case calls. The
 * state starts from event calendars already in memory. The init block then starts observers for
 * menu structure, user status with balances, theme mode and content messages, and each one merges
 * its result into the state with update. Event calendars load in two steps, cached then fresh,
 * inside one job that any new load cancels. The screen reads state() and navigation() and sends
 * its actions through onAction.
 */
package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * ViewModel used in the authorized main menu screen.
 *
 * The [state] flow emits a single value, reactively linking structure, user & balance states.
 */
class MainMenuMainViewModel(
    observeMainMenuStructureUseCase: ObserveMainMenuStructureUseCase,
    private val logoutUseCase: LogoutUseCase,
    observeBalancesUseCase: CurrencyBalanceObserver,
    observeUserStatusUseCase: UserStatusUseCase,
    internal val uiConfig: UiConfig,
    private val kambiNotifier: NavigationNotifier,
    private val getVipClubProgressUseCase: VipProgressUseCase,
    private val setAppThemeModeUseCase: SetAppThemeModeUseCase,
    private val getEventCalendarsUseCase: GetEventCalendarsUseCase,
    private val contentProvider: ContentProvider
) : BaseViewModel() {
    /**
     * Each button click writes a NavigationEvent here, and navigation() exposes it to the screen
     * as LiveData.
     */
    internal val navigationEvents = SingleLiveEvent<NavigationEvent>()
    /**
     * Holds the current calendar load, so a new load can cancel it and LoadEventCalendars can skip
     * while it runs.
     */
    private var eventCalendarsJob: Job? = null
    internal val eventCalendarEventsFlow = MutableSharedFlow<EventCalendarEvent>()

    fun eventCalendarEvents(): SharedFlow<EventCalendarEvent> = eventCalendarEventsFlow.asSharedFlow()

    sealed interface NavigationEvent {
        data object Withdrawal : NavigationEvent

        data object Deposit : NavigationEvent

        data object MyBonus : NavigationEvent

        data object AccountBalance : NavigationEvent

        data object AccountSettings : NavigationEvent

        data object MyBettingHistory : NavigationEvent

        data object Promotions : NavigationEvent

        data object Tournaments : NavigationEvent

        data object TransactionHistory : NavigationEvent

        data object LiveChat : NavigationEvent

        data object Logout : NavigationEvent

        data object CasinoBets : NavigationEvent

        data object Vip : NavigationEvent

        data object Legal : NavigationEvent
    }

    /**
     * Cancels any running load, so only the latest load writes calendars.
     */
    fun loadEventCalendars() {
        eventCalendarsJob?.cancel()
        eventCalendarsJob =
            viewModelLaunch(onError = { Timber.e(it) }) {
                val cachedCalendars = getEventCalendarsUseCase.executeCached()
                // If nothing is cached, the state keeps its earlier calendars, such as the
                // in-memory list set at construction.
                if (cachedCalendars != null) {
                    uiStateFlow.update {
                        it.copy(
                            eventCalendars = cachedCalendars,
                            eventCalendarsFromCache = true
                        )
                    }
                }
                // Runs in the same coroutine after the cached step, so an error from executeCached
                // skips this fetch and is only logged through Timber.
                val calendars = getEventCalendarsUseCase.execute()
                uiStateFlow.update {
                    // Lists are compared by equals. With cached [A, B] and fresh [A, B], the state
                    // stays as it is and eventCalendarsLoaded remains true. With fresh [A, C], the
                    // list is replaced and the flag goes to false.
                    if (it.eventCalendars != calendars) {
                        it.copy(
                            eventCalendars = calendars,
                            eventCalendarsFromCache = false
                        )
                    } else {
                        it
                    }
                }
            }
    }

    /**
     * Must be declared before the init block, because property initializers and init run in file
     * order. Without that, init would write to a field that is still null. A null in-memory result
     * gives an empty list with eventCalendarsLoaded false; any non-null result, even an empty
     * list, gives true.
     */
    internal val uiStateFlow =
        getEventCalendarsUseCase.executeFromMemory().let { cachedEventCalendars ->
            MutableStateFlow(
                MainMenuState(
                    currencyPosition = uiConfig.currencyPosition,
                    menuStructure = null,
                    balanceState = null,
                    eventCalendars = cachedEventCalendars.orEmpty(),
                    eventCalendarsFromCache = cachedEventCalendars != null
                )
            )
        }

    init {
        // Each structure type becomes the menu layout the config gives it (MainMenuStructureObserver).
        viewModelObserveFlow(
            observeMainMenuStructureUseCase.execute(),
            collector = MainMenuStructureObserver(this)
        )

        // Pairs user status with balances; every pair copies the login and the balance into the
        // state (UserStatusBalanceSuspendLambda).
        viewModelObserveFlow(
            flow = combine(observeUserStatusUseCase.execute(), observeBalancesUseCase.execute(), ::Pair),
            onError = ObserveErrorHandler(),
            collector = UserStatusBalanceSuspendLambda(this)
        )

        // Only when the theme switch is shown, reads the stored mode and sends it through
        // onAction. That action writes it back through setAppThemeModeUseCase, so any mode other
        // than DARK is stored as LIGHT.
        viewModelLaunch {
            if (uiConfig.themeSwitchButtonVisible) {
                val themeMode = setAppThemeModeUseCase.executeGetThemeMode()
                onAction(MainMenuAction.ThemeChanged(isDarkMode = themeMode == ThemeMode.DARK))
            }
        }

        loadEventCalendars()

        // Every content message restarts the calendar load and cancels a load still in progress,
        // unlike LoadEventCalendars below.
        viewModelObserveFlow(contentProvider.observeContentMessages()) {
            loadEventCalendars()
        }
    }

    fun state(): StateFlow<MainMenuState> = uiStateFlow.asStateFlow()

    /**
     * Clicks become NavigationEvent values or use-case calls. Work that suspends runs in
     * viewModelLaunch so that onAction returns at once.
     */
    fun onAction(action: MainMenuAction) {
        when (action) {
            MainMenuAction.DepositClicked -> {
                navigationEvents.value = NavigationEvent.Deposit
            }

            MainMenuAction.LogoutConfirmed -> {
                viewModelLaunch {
                    // Does the same as logoutExecution.
                    logoutUseCase.execute(doRemoteLogout = true)
                }
            }

            MainMenuAction.RefreshBalance -> {
                viewModelLaunch {
                    // Refreshes only VIP progress. Balance values themselves reach this class
                    // through the observer combined in init.
                    getVipClubProgressUseCase.execute()
                }
            }

            is MainMenuAction.ButtonClicked -> {
                when (action.button) {
                    MainMenuButton.MY_BONUS -> {
                        navigationEvents.value = NavigationEvent.MyBonus
                    }

                    MainMenuButton.ACCOUNT_BALANCE -> {
                        navigationEvents.value = NavigationEvent.AccountBalance
                    }

                    MainMenuButton.ACCOUNT_SETTINGS -> {
                        navigationEvents.value = NavigationEvent.AccountSettings
                    }

                    MainMenuButton.MY_BETTING_HISTORY -> {
                        navigationEvents.value = NavigationEvent.MyBettingHistory
                        // Sends the betting history event and, when passEventsToSportsBook is set,
                        // also tells the notifier to go to the Sportsbook target, so both run.
                        if (uiConfig.passEventsToSportsBook) kambiNotifier.notifyToNavigate(NavigationTarget.Sportsbook)
                    }

                    MainMenuButton.PROMOTIONS -> {
                        navigationEvents.value = NavigationEvent.Promotions
                    }

                    MainMenuButton.TOURNAMENTS -> {
                        navigationEvents.value = NavigationEvent.Tournaments
                    }

                    MainMenuButton.TRANSACTION_HISTORY -> {
                        navigationEvents.value = NavigationEvent.TransactionHistory
                    }

                    MainMenuButton.LIVE_CHAT -> {
                        navigationEvents.value = NavigationEvent.LiveChat
                    }

                    MainMenuButton.LOGOUT -> {
                        navigationEvents.value = NavigationEvent.Logout
                    }

                    MainMenuButton.CASINO_BETS -> {
                        navigationEvents.value = NavigationEvent.CasinoBets
                    }

                    MainMenuButton.VIP -> {
                        navigationEvents.value = NavigationEvent.Vip
                    }

                    MainMenuButton.LEGAL -> {
                        navigationEvents.value = NavigationEvent.Legal
                    }
                }
            }

            is MainMenuAction.ThemeChanged -> {
                viewModelLaunch {
                    setAppThemeModeUseCase.execute(if (action.isDarkMode) ThemeMode.DARK else ThemeMode.LIGHT)
                }
            }

            MainMenuAction.LoadEventCalendars -> {
                // The check is true when there is no job yet or the last one has finished or been
                // cancelled. A running load is left alone and not restarted.
                if (eventCalendarsJob?.isActive != true) {
                    loadEventCalendars()
                }
            }

            is MainMenuAction.EventCalendarClick -> {
                viewModelLaunch {
                    // Opens the clicked calendar's page (OpenEventCalendarCoroutine).
                    OpenEventCalendarCoroutine(this@MainMenuMainViewModel, action.key)()
                }
            }
        }
    }

    /**
     * Does the same as the LogoutConfirmed action, for callers outside onAction.
     */
    fun logoutExecution() {
        viewModelLaunch {
            logoutUseCase.execute(doRemoteLogout = true)
        }
    }

    fun navigation(): LiveData<NavigationEvent> = navigationEvents.asLiveData()

    companion object
}
