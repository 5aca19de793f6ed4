/*
 * Drives the game screen: it asks the casino service for the game's launch URL (POST
 * casino/launch_url, for the game the cache holds under the id) and feeds the in-game overlay
 * toolbar with the sign-in status, the game's favourite flag, the time played and the balance.
 * Toolbar taps come in through onAction; leaving the game, login, registration and deposit leave as
 * one-shot navigation events for GameActivity.
 */
package com.pelvevan.casino.ui.screens.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import unnamed.AuthStatus
import unnamed.BalanceRepository
import unnamed.BalanceState
import unnamed.BaseViewModel
import unnamed.CurrencyPosition
import unnamed.GameApi
import unnamed.GameLaunchResponse
import unnamed.ObserveAuthStatusUseCase
import unnamed.ObserveBalancesUseCase
import unnamed.ObserveGameFavoriteStateUseCase
import unnamed.SetActiveCurrencyUseCase
import unnamed.SingleLiveEvent
import unnamed.ToggleGameFavoriteStateUseCase
import unnamed.UiConfig
import unnamed.asLiveData
import unnamed.viewModelLaunch
import unnamed.viewModelObserveFlow

class GameViewModel internal constructor(
    private val gameId: Long,
    private val isDemo: Boolean,
    observeAuthStatusUseCase: ObserveAuthStatusUseCase,
    observeBalancesUseCase: ObserveBalancesUseCase,
    private val gameApi: GameApi,
    private val setActiveCurrencyUseCase: SetActiveCurrencyUseCase,
    observeGameFavoriteStateUseCase: ObserveGameFavoriteStateUseCase,
    private val toggleGameFavoriteStateUseCase: ToggleGameFavoriteStateUseCase,
    private val balanceRepository: BalanceRepository,
    uiConfig: UiConfig,
) : BaseViewModel() {

    sealed interface NavigationEvent {
        data object Close : NavigationEvent
        data object Login : NavigationEvent
        data object Register : NavigationEvent
        data object Deposit : NavigationEvent
    }

    val currencyPosition: CurrencyPosition = uiConfig.currencyPosition

    private val launchResponse = MutableLiveData<GameLaunchResponse?>()
    private val authorized = MutableLiveData<Boolean>()
    private val favourite = MutableLiveData<Boolean>()
    private val elapsedSeconds = MutableLiveData(0L)
    private val balanceState = MutableLiveData<BalanceState>(BalanceState.Empty)
    private val navigationEvents = SingleLiveEvent<NavigationEvent>()

    init {
        // A game the cache does not hold cannot be launched; the error goes to the error dialog.
        viewModelLaunch {
            val game = checkNotNull(gameApi.getGameDetailsByGameId(gameId)) { "Game $gameId is not in the casino cache" }
            launchResponse.value = gameApi.getGameLaunchResponse(
                gameId = gameId,
                providerGameId = game.providerGameId,
                provider = game.provider.slug.orEmpty(),
                isDemo = isDemo,
                launchType = game.launchType.orEmpty(),
            )
        }
        viewModelObserveFlow(observeAuthStatusUseCase.execute().map { it is AuthStatus.Authorized }) { authorized.value = it }
        viewModelObserveFlow(observeGameFavoriteStateUseCase.execute(gameId)) { favourite.value = it }
        viewModelObserveFlow(observeBalancesUseCase.execute()) { balanceState.value = it }
        // The clock counts the seconds since the game screen opened.
        viewModelLaunch {
            while (true) {
                delay(1_000)
                elapsedSeconds.value = (elapsedSeconds.value ?: 0L) + 1
            }
        }
    }

    fun gameLaunchResponse(): LiveData<GameLaunchResponse?> = launchResponse

    fun isAuthorized(): LiveData<Boolean> = authorized

    fun isAddedToFavourites(): LiveData<Boolean> = favourite

    fun elapsedTimeSeconds(): LiveData<Long> = elapsedSeconds

    fun playableBalanceState(): LiveData<BalanceState> = balanceState

    fun navigation(): LiveData<NavigationEvent> = navigationEvents.asLiveData()

    fun onAction(action: GameOverlayToolbarAction) {
        when (action) {
            GameOverlayToolbarAction.Home -> navigationEvents.value = NavigationEvent.Close
            GameOverlayToolbarAction.Login -> navigationEvents.value = NavigationEvent.Login
            GameOverlayToolbarAction.Register -> navigationEvents.value = NavigationEvent.Register
            GameOverlayToolbarAction.Deposit -> navigationEvents.value = NavigationEvent.Deposit
            GameOverlayToolbarAction.Favorite -> viewModelLaunch { toggleGameFavoriteStateUseCase.execute(gameId) }
            GameOverlayToolbarAction.Refresh -> viewModelLaunch { balanceRepository.updateBalances() }
            is GameOverlayToolbarAction.Currency -> viewModelLaunch(loading = ::setGlobalProgressVisibility) {
                setActiveCurrencyUseCase.execute(action.currency.id)
            }
        }
    }
}
