/*
 * Drives the game details screen. It loads one game's details and keeps favourite flags,
 * authorization, play permission and category lists in a single state flow. It also turns user
 * actions into one-shot navigation events. Favourite ids arrive from a flow and are cached in a
 * field, so every state write can re-apply them through withFavouriteStates. Loading a game starts
 * a details fetch plus two observers, for login status and play permission. Screens render from
 * state(), route from navigation() and send input through onAction.
 */
package com.pelvevan.casino.ui.screens.gamedetails

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import unnamed.AuthStatus
import unnamed.BaseViewModel
import unnamed.Casino
import unnamed.GameDetailsUiState
import unnamed.GetCategoriesAndGamesDataUseCase
import unnamed.GetFavoriteGameIdsUseCase
import unnamed.GetGameDetailsUseCase
import unnamed.IsUserAuthorizedUseCase
import unnamed.isAuthorized
import unnamed.ObserveAuthStatusUseCase
import unnamed.ObserveUserCanPlayStatusUseCase
import unnamed.SetSelectedCategoryBySlugUseCase
import unnamed.SingleLiveEvent
import unnamed.ToggleGameFavoriteStateUseCase
import unnamed.UiConfig
import unnamed.asLiveData
import unnamed.viewModelLaunch
import unnamed.viewModelObserveFlow

class GameDetailsViewModel(
    initialGameId: Long,
    private val observeAuthStatusUseCase: ObserveAuthStatusUseCase,
    internal val getGameDetailsUseCase: GetGameDetailsUseCase,
    observeFavouriteGameIdsUseCase: GetFavoriteGameIdsUseCase,
    private val toggleGameFavoriteStateUseCase: ToggleGameFavoriteStateUseCase,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val observeUserCanPlayStatusUseCase: ObserveUserCanPlayStatusUseCase,
    private val getCategoriesAndGamesDataUseCase: GetCategoriesAndGamesDataUseCase,
    val uiConfig: UiConfig,
    private val setSelectedCategoryBySlugUseCase: SetSelectedCategoryBySlugUseCase,
) : BaseViewModel() {
    internal val uiState = MutableStateFlow(GameDetailsUiState())
    private val navigationEvents = SingleLiveEvent<NavigationEvent>()
    /**
     * Latest favourite ids. It starts empty, so every game shows as not favourite until the first
     * emission arrives.
     */
    private var favouriteGameIds: Set<Long> = emptySet()
    private var observersStarted = false

    init {
        // Each new id set is stored and then re-applied to the current state, so the flags change
        // without refetching the game or categories.
        viewModelObserveFlow(observeFavouriteGameIdsUseCase.execute()) { ids ->
            favouriteGameIds = ids.toSet()
            uiState.update { it.withFavouriteStates() }
        }
        loadGame(initialGameId)
    }

    fun navigation(): LiveData<NavigationEvent> = navigationEvents.asLiveData()

    fun onAction(action: GameDetailsAction) {
        when (action) {
            is GameDetailsAction.Loaded -> {
                // Runs the loadGame sequence again for the id taken from the given details. Its
                // observers are started only on the first load.
                loadGame(action.gameDetails.gameId)
            }

            is GameDetailsAction.FavouriteToggled -> {
                val gameId = action.gameId
                // Once the toggle finishes, onCompletion re-syncs the flags from the cached ids.
                // The favourite-ids flow in init also rewrites them when the ids change.
                viewModelLaunch(
                    onCompletion = { uiState.update { it.withFavouriteStates() } },
                ) {
                    toggleGameFavoriteStateUseCase.execute(gameId)
                }
            }

            GameDetailsAction.LoginClicked -> {
                navigationEvents.setValue(NavigationEvent.Login)
            }

            GameDetailsAction.PlayClicked -> {
                viewModelLaunch(
                    onError = { uiState.update { it.copy(loading = false) } },
                ) {
                    // Navigation to play happens only when this call returns true. A failure only
                    // clears the loading flag.
                    if (Casino.onPlayGameButtonClick()) {
                        // The game id is read at click time, so it is whichever game the state
                        // holds at that moment.
                        navigationEvents.setValue(NavigationEvent.PlayGame(uiState.value.gameIdOrDefault()))
                    }
                }
            }

            GameDetailsAction.TryClicked -> {
                navigationEvents.setValue(NavigationEvent.TryGame(uiState.value.gameIdOrDefault()))
            }

            GameDetailsAction.DialogOpened -> {
                uiState.update { it.copy(dialogOpen = true) }
            }

            GameDetailsAction.DialogClosed -> {
                uiState.update { it.copy(dialogOpen = false) }
            }

            is GameDetailsAction.CategoryChanged -> {
                val slug = action.slug
                viewModelLaunch {
                    setSelectedCategoryBySlugUseCase.execute(slug)
                    // CategorySelected is emitted only after the slug has been stored, so the
                    // receiver sees the new selection.
                    navigationEvents.setValue(NavigationEvent.CategorySelected)
                }
            }
        }
    }

    fun state(): StateFlow<GameDetailsUiState> = uiState.asStateFlow()

    private fun loadGame(gameId: Long) {
        // A failed details fetch emits Close rather than leaving the screen without details.
        // Loading is cleared on completion either way.
        viewModelLaunch(
            onError = { navigationEvents.setValue(NavigationEvent.Close) },
            onCompletion = { uiState.update { it.copy(loading = false) } },
        ) {
            uiState.update { it.copy(loading = true) }
            val gameDetails = getGameDetailsUseCase.execute(gameId)
            // New details get their favourite flag from the cached ids in the same update.
            uiState.update { it.copy(gameDetails = gameDetails).withFavouriteStates() }
        }

        if (observersStarted) return
        observersStarted = true
        viewModelObserveFlow(
            observeAuthStatusUseCase.execute().map { authStatus -> authStatus.isAuthorized() },
        ) {
            getCategoriesWithGamesAndAuth(gameId)
        }
        viewModelObserveFlow(observeUserCanPlayStatusUseCase.execute()) { canPlay ->
            uiState.update { it.copy(canPlay = canPlay) }
        }
    }

    /**
     * Authorization and categories are fetched one after the other, then written in a single
     * update, so the state never holds one without the other.
     */
    private fun getCategoriesWithGamesAndAuth(gameId: Long) {
        viewModelLaunch {
            val isAuthorized = isUserAuthorizedUseCase.execute()
            val categoriesWithGames = getCategoriesAndGamesDataUseCase.execute()
            uiState.update {
                it.copy(isAuthorized = isAuthorized, categoriesWithGames = categoriesWithGames)
                    .withFavouriteStates()
            }
        }
    }

    // Syncs the favourite flags of the shown game and of every listed game with the current favourite ids.
    internal fun GameDetailsUiState.withFavouriteStates(): GameDetailsUiState {
        // With no details loaded yet, the flag is false.
        val isFavorite = gameDetails?.let { favouriteGameIds.contains(it.gameId) } ?: false
        val categoriesWithGames = categoriesWithGames.mapValues { (_, games) ->
            games.map { game ->
                val isGameFavorite = favouriteGameIds.contains(game.gameId)
                // Only mismatched games are copied. For example, with ids {7}, a game 7 marked
                // false becomes true, while a game 8 marked false is kept as the same instance.
                if (game.isFavorite != isGameFavorite) game.copy(isFavorite = isGameFavorite) else game
            }
        }
        return copy(isFavorite = isFavorite, categoriesWithGames = categoriesWithGames)
    }

    /**
     * These are delivered through SingleLiveEvent. PlayGame and TryGame carry the id of the game
     * to open.
     */
    sealed interface NavigationEvent {
        data object Close : NavigationEvent
        data object Login : NavigationEvent
        data object Search : NavigationEvent
        data object CategorySelected : NavigationEvent
        data class PlayGame(val gameId: Long) : NavigationEvent
        data class TryGame(val gameId: Long) : NavigationEvent
    }
}
