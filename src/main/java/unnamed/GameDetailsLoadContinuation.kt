/*
 * Loads one game's details by id and writes them, marked as loaded, into the view model's UI
 * state.
 */
package unnamed

import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsViewModel
import kotlinx.coroutines.flow.update

suspend fun GameDetailsViewModel.loadGameDetails(gameId: Long) {
    val gameDetails = getGameDetailsUseCase.execute(gameId)
    // update may run this lambda more than once under contention.
    uiState.update { old ->
        old.copy(
            gameDetails = gameDetails,
            loading = false
        ).withFavouriteStates()
    }
}
