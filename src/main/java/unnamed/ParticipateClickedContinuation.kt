/*
 * Runs the participate action for a tournament on the view model's state. Participation is always
 * sent first. A user who is not logged in only has the pending flag cleared. Otherwise the code
 * notifies observers, marks the tournament opted in, and reloads standings.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Coroutine launched from TournamentDetailsViewModel.onParticipateClicked
class ParticipateClickedContinuation(val viewModel: TournamentDetailsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null isLoggedIn counts as not logged in. The state copy sets isOptedIn, isParticipating
        // and clears isParticipationPending in one update, and details stays null if it was null.
        viewModel.setTournamentParticipation.execute(viewModel.tournamentId, true); if (viewModel.isLoggedIn != true) { viewModel.mutableState.update { it.copy(isParticipationPending = false) }; return }; viewModel.tournamentParticipationNotifier.notifyOptedIn(viewModel.tournamentId); viewModel.mutableState.update { it.copy(details = it.details?.copy(tournament = it.details.tournament.copy(isOptedIn = true)), isParticipating = true, isParticipationPending = false) }; viewModel.loadStandings(viewModel.standingsLimit)
    }
}
