/*
 * One tournament's details.
 */
package unnamed

/**
 * Hands the id to the repository unchanged; any exception it throws reaches the caller.
 */
class GetTournamentDetailsUseCase(private val repository: TournamentRepository) {
    suspend fun execute(tournamentId: Int): TournamentDetails = repository.getTournamentDetails(tournamentId)
}
