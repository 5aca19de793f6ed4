/*
 * Tournaments as the screens read them: list pages, details, standings and participation.
 */
package unnamed

interface TournamentRepository {
    suspend fun getTournaments(filter: TournamentFilter, page: Int, pageSize: Int): PageResult<Tournament, Int>

    suspend fun getTournamentDetails(tournamentId: Int): TournamentDetails

    suspend fun getStandings(tournamentId: Int, limit: Int): StandingsResult

    suspend fun setParticipation(tournamentId: Int, optIn: Boolean)
}
