/*
 * What the tournaments list asks its view model: switch tab, open a tournament, join one, load the
 * next page, or load again after an error.
 */
package unnamed

sealed interface TournamentsAction {
    data class TabSelected(val tab: TournamentTab) : TournamentsAction
    data class TournamentClicked(val tournamentId: Int) : TournamentsAction
    data class ParticipateClicked(val tournamentId: Int) : TournamentsAction
    data object LoadMore : TournamentsAction
    data object Reload : TournamentsAction
}
