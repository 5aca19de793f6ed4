/*
 * Reacts to an emitted set of participation ids by updating the view model's shared state flow. It
 * reads the view model's login flag and tournament id.
 */
package unnamed

import kotlinx.coroutines.flow.update

// Marks the shown tournament as opted in once the user's participations contain it.
class ParticipationCollector (
    private val viewModel: TournamentDetailsViewModel
) {
    fun collect(ids: Set<Int>) {
        when {
            // A null isLoggedIn also returns early, and ids without the tournament fall through,
            // changing nothing.
            viewModel.isLoggedIn != true -> return
            // If details is null, only participationConfirmed changes.
            ids.contains(viewModel.tournamentId) -> viewModel.mutableState.update {
                it.copy(
                    details = it.details?.copy(
                        tournament = it.details.tournament.copy(
                            isOptedIn = true,
                        )
                    ),
                    participationConfirmed = true,
                )
            }
        }
    }
}
