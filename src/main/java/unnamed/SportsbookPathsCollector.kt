/*
 * Stores new sportsbook paths on the view model, then recomputes the eligible sport items from the
 * current details.
 */
package unnamed

import kotlinx.coroutines.flow.update

object SportsbookPathsCollector {

    fun collect(viewModel: TournamentDetailsViewModel, sportsbookPaths: SportsbookPaths) {
        viewModel.sportsbookPaths = sportsbookPaths
        viewModel.mutableState.update { state ->
            val items = state.details?.let { viewModel.toEligibleSportItems(it) }.orEmpty()
            state.copy(eligibleSportItems = items)
        }
    }
}
