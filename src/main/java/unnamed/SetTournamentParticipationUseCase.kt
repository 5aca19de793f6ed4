/*
 * Opts the signed-in player in to a tournament (or out of it).
 */
package unnamed

class SetTournamentParticipationUseCase(private val repository: TournamentRepository) {
    suspend fun execute(tournamentId: Int, optIn: Boolean) = repository.setParticipation(tournamentId, optIn)
}
