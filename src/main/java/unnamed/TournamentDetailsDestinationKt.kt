/*
 * Shows the tournament details screen and wires its view model's navigation and error event
 * streams to the navigator, the activity-scoped lobby view model and the activity's error dialog.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import com.pelvevan.app.screens.lobby.LobbyViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.TournamentDetailsViewModel.NavigationEvent

@Composable
fun TournamentDetailsDestination(tournamentId: Int) {
    // The tournament id goes in as a Koin parameter, so the view model is built for that
    // tournament.
    val detailsViewModel: TournamentDetailsViewModel = koinViewModel(parameters = { parametersOf(tournamentId) })
    val activity = LocalActivity.current as BaseBindingActivity<*, *>
    // The lobby view model is shared with the hosting activity
    val lobbyViewModel: LobbyViewModel = koinViewModel(viewModelStoreOwner = activity)
    val navigator = LocalNavigator.current

    ObserveAsEvent(detailsViewModel.navigation()) { event ->
        when (event) {
            NavigationEvent.CloseEvent -> navigator.close()
            NavigationEvent.LoginEvent -> {
                // This screen closes before the shared lobby view model is asked to show login.
                navigator.close()
                lobbyViewModel.showLogin()
            }
        }
    }
    ObserveAsEvent(detailsViewModel.errors()) { throwable: Throwable ->
        activity.showCommonErrorDialog(throwable)
    }

    TournamentDetailsScreen(viewModel = detailsViewModel)
}
