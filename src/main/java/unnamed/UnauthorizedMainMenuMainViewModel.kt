/*
 * View model for the main menu shown to signed-out users. It exposes a state flow, a calendar
 * event flow and one-shot navigation events. Event calendars are collected by a single restartable
 * job, started at construction and restarted on every content message. Menu actions either
 * navigate, update the theme, clear errors, retry loading, or report that sign-in is required.
 */
package unnamed

import com.pelvevan.domain.models.AppError
import androidx.lifecycle.LiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class UnauthorizedMainMenuMainViewModel(
    val uiConfig: UiConfig,
    private val setAppThemeModeUseCase: SetAppThemeModeUseCase,
    private val errorTitleConverter: ErrorTitleConverter,
    private val errorMessageConverter: ErrorMessageConverter,
    private val getEventCalendarsUseCase: GetEventCalendarsUseCase,
    private val contentProvider: ContentProvider,
) : BaseViewModel() {
    val hasIntercom = AppConfig.hasIntercom

    /**
     * Tracks the running calendar collection so that restartJob can cancel it and RetryLoading can
     * check whether it is still active.
     */
    private var collectJob: Job? = null

    // Starts from the calendars already held in memory, if any
    private val mutableState = MutableStateFlow(
        getEventCalendarsUseCase.executeFromMemory().let { cachedCalendars ->
            MainMenuState(
                currencyPosition = uiConfig.currencyPosition,
                menuStructure = uiConfig.unauthorizedUserMainMenuStructure,
                balanceState = null,
                eventCalendars = cachedCalendars ?: emptyList(),
                eventCalendarsFromCache = cachedCalendars != null,
            )
        },
    )

    private val eventCalendarFlow = MutableSharedFlow<EventCalendarEvent>()

    /**
     * Callers get read-only views, so only this class can change the state.
     */
    fun state(): StateFlow<MainMenuState> = mutableState.asStateFlow()
    fun eventCalendarEvents(): SharedFlow<EventCalendarEvent> = eventCalendarFlow.asSharedFlow()

    /**
     * Navigation is kept apart from the state flow, so destinations are not stored as part of the
     * screen state.
     */
    private val navigationEvents = SingleLiveEvent<Navigation>()
    fun navigation(): LiveData<Navigation> = navigationEvents.asLiveData()

    /**
     * Loading starts at once, and each emission from observeContentMessages cancels the current
     * collection and starts a fresh one.
     */
    init {
        restartJob()
        viewModelObserveFlow(contentProvider.observeContentMessages()) {
            restartJob()
        }
    }

    /**
     * The old job is cancelled before the new one is assigned, so at most one collection writes to
     * the state at a time.
     */
    fun restartJob() {
        collectJob?.cancel()
        // A failed load is turned into the state's error (onError) instead of the error dialog.
        collectJob = viewModelLaunch(
            onError = { error ->
                mutableState.update {
                    // Only the error is set, so calendars already shown stay visible beside
                    // it.
                    it.copy(
                        error = StateError(
                            title = errorTitleConverter.transform(error),
                            message = errorMessageConverter.convertToRemoteKey(error),
                        ),
                    )
                }
            },
        ) {
            val calendars = getEventCalendarsUseCase.execute()
            mutableState.update {
                // Success sets eventCalendarsFromCache to true even when the list is empty; this
                // tells loaded-but-empty apart from never loaded.
                it.copy(
                    eventCalendars = calendars,
                    eventCalendarsFromCache = true,
                )
            }
        }
    }

    fun onAction(action: UnauthorizedMainMenuAction) {
        when (action) {
            UnauthorizedMainMenuAction.Dismiss -> {
                mutableState.update {
                    // Dismiss only clears the error and leaves the calendars as they are.
                    it.copy(error = null)
                }
            }

            UnauthorizedMainMenuAction.RegisterClicked -> {
                navigationEvents.value = Navigation.Register
            }

            UnauthorizedMainMenuAction.SignInClicked -> {
                navigationEvents.value = Navigation.SignIn
            }

            is UnauthorizedMainMenuAction.ThemeChanged -> {
                // The theme is written inside a coroutine, so onAction returns before the change
                // is applied.
                viewModelLaunch {
                    setAppThemeModeUseCase.execute(if (action.isDarkMode) ThemeMode.DARK else ThemeMode.LIGHT)
                }
            }

            is UnauthorizedMainMenuAction.ButtonClicked -> {
                when (action.button) {
                    MainMenuButton.LEGAL -> {
                        navigationEvents.value = Navigation.Legal
                    }

                    MainMenuButton.PROMOTIONS -> {
                        navigationEvents.value = Navigation.Promotions
                    }

                    MainMenuButton.TOURNAMENTS -> {
                        navigationEvents.value = Navigation.Tournaments
                    }

                    MainMenuButton.VIP -> {
                        navigationEvents.value = Navigation.Vip
                    }

                    MainMenuButton.LIVE_CHAT -> {
                        navigationEvents.value = Navigation.LiveChat
                    }

                    // These buttons need an account, so for a signed-out user they show the
                    // SignInRequired error instead of navigating.
                    MainMenuButton.ACCOUNT_BALANCE,
                    MainMenuButton.TRANSACTION_HISTORY,
                    MainMenuButton.MY_BETTING_HISTORY,
                    MainMenuButton.ACCOUNT_SETTINGS,
                    MainMenuButton.MY_BONUS,
                    MainMenuButton.CASINO_BETS,
                    -> {
                        viewModelLaunch {
                            showErrorMessage(AppError.SignInRequired)
                        }
                    }

                    // Logout does nothing here.
                    MainMenuButton.LOGOUT -> Unit
                }
            }

            UnauthorizedMainMenuAction.RetryLoading -> {
                // While a collection is still running, retry is ignored, so repeated taps do not
                // cancel a load that is in progress. A finished or cancelled job leads to a
                // restart.
                if (collectJob?.isActive == true) return
                restartJob()
            }

            is UnauthorizedMainMenuAction.OpenKey -> {
                viewModelLaunch {
                    openKeyPoint(action.key)
                }
            }
        }
    }

    /**
     * Shows the error in the state's popover, with the converters' title and message keys.
     */
    private fun showErrorMessage(error: Throwable) {
        mutableState.update {
            it.copy(
                error = StateError(
                    title = errorTitleConverter.transform(error),
                    message = errorMessageConverter.convertToRemoteKey(error),
                ),
            )
        }
    }

    /**
     * Asks the screen to open the page of the listed event calendar with this key; an unknown key
     * opens nothing.
     */
    private suspend fun openKeyPoint(key: String) {
        val calendar = mutableState.value.eventCalendars.firstOrNull { it.key == key } ?: return
        eventCalendarFlow.emit(EventCalendarEvent.OpenUrlEvent(url = AppConfig.frontUrl.trimEnd('/') + calendar.path))
    }

    /**
     * The destinations emitted through navigationEvents.
     */
    sealed interface Navigation {
        data object SignIn : Navigation
        data object Register : Navigation
        data object Tournaments : Navigation
        data object Promotions : Navigation
        data object Vip : Navigation
        data object Legal : Navigation
        data object LiveChat : Navigation
    }
}
