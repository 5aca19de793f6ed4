/*
 * Shows the tournaments screen. It sends the screen's navigation events to the navigator and its
 * errors to the activity's common error dialog. Both observers are set up before the screen
 * content is drawn.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import com.pelvevan.app.screens.lobby.LobbyViewModel
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun TournamentsDestination() {
    val viewModel: TournamentsViewModel = koinViewModel()
    // The cast throws if the hosting activity is not a BaseBindingActivity.
    val activity = LocalActivity.current as BaseBindingActivity<*, *>
    // The lobby view model is shared with the hosting activity.
    val lobbyViewModel: LobbyViewModel = koinViewModel(viewModelStoreOwner = activity)
    val navigator = LocalNavigator.current
    ObserveAsEvent(viewModel.navigation()) { event ->
        when (event) {
             is TournamentsViewModel.NavigationEvent.Details -> navigator.navigate(TournamentRoute(event.tournamentId))
             TournamentsViewModel.NavigationEvent.Login -> {
                 // This navigator is closed first, and then the lobby model, which lives in the
                 // activity scope, shows login.
                 navigator.close()
                 lobbyViewModel.showLogin()
             }
        }
    }
    ObserveAsEvent(viewModel.errors()) { error ->
        activity.showCommonErrorDialog(error)
    }
    TournamentsScreen(viewModel)
}
