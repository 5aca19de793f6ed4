/*
 * The tournament details' standings: not asked for yet, loading, failed, or loaded.
 */
package unnamed

sealed interface StandingsState {
    data object Initial : StandingsState
    data object Loading : StandingsState
    data object Error : StandingsState
    data class LoadedStandings(val standings: StandingsResult) : StandingsState
}
