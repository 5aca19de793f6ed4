/*
 * A tournament's standings: the first limit lines and the signed-in player's own.
 */
package unnamed

class GetTournamentStandingsUseCase(private val repository: TournamentRepository) {
    suspend fun execute(tournamentId: Int, limit: Int): StandingsResult = repository.getStandings(tournamentId, limit)
}
