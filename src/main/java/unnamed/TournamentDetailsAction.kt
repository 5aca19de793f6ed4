/*
 * What the tournament details screen asks its view model: switch tab or info section, join, open
 * an eligible game or a sportsbook link, mark a game favourite, load again, or retry the standings.
 */
package unnamed

sealed interface TournamentDetailsAction {
    data class TabSelected(val tab: DetailsTab) : TournamentDetailsAction
    data class InfoSectionSelected(val section: InfoSection) : TournamentDetailsAction
    data object ParticipateClicked : TournamentDetailsAction
    data class CasinoGameClicked(val game: GameDetails) : TournamentDetailsAction
    data class SportsbookClicked(val sportsbookPath: String) : TournamentDetailsAction
    data class GameDetailsClicked(val game: GameDetails) : TournamentDetailsAction
    data object Reload : TournamentDetailsAction
    data object RetryStandings : TournamentDetailsAction
}
