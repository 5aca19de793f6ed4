/*
 * Gives game fragments shared navigation: launching a game activity, showing a game-details bottom
 * sheet, and emitting a redirect-to-login event. These methods use requireContext and
 * parentFragmentManager, so they must only be called while the fragment is attached.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.pelvevan.casino.ui.screens.game.GameActivity

abstract class BaseGameFragment<ViewModel: BaseViewModel, B: ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
) : BaseFragment<ViewModel, B>(bindingInflater) {

    fun navigateToGame(gameId: Long, isDemo: Boolean = false) {
        GameActivity.start(requireContext(), gameId, isDemo = isDemo)
    }

    fun navigateToGameDetails(gameId: Long) {
        parentFragmentManager.showIfNotExists("GameDetailsBottomSheet") {
            GameDetailsBottomSheet.newInstance(
                gameId = gameId,
                callback = object : GameDetailsBottomSheet.GameDetailsCallback {

                    // The isDemo flag from the sheet is passed on when playing from the sheet.
                    override fun onGamePlay(game: GameDetails, isDemo: Boolean) {
                        navigateToGame(game.gameId, isDemo)
                    }

                    override fun onBetsClick(gameId: Long) {
                    }
                }
            )
        }
    }

    fun navigateToLogin(gameId: Long?) {
        // A null gameId sends AuthDestination.Default; otherwise the id goes with the redirect as
        // AuthDestination.Specific.
        Casino.emitEvent(Casino.CasinoEvent.RedirectToLogin(if (gameId != null) AuthDestination.Specific(gameId) else AuthDestination.Default))
    }
}
