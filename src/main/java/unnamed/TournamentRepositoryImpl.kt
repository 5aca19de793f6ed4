/*
 * The app's TournamentRepository over TournamentService: DTOs mapped to domain models; a page has
 * a next key while the pages so far hold fewer tournaments than the total.
 */
package unnamed

class TournamentRepositoryImpl(
    private val service: TournamentService,
) : TournamentRepository {
    override suspend fun getTournaments(filter: TournamentFilter, page: Int, pageSize: Int): PageResult<Tournament, Int> {
        val dto = service.getTournaments(filter.value, page, pageSize)
        val items = dto.items.orEmpty().map { it.toDomainModel() }
        val hasMore = (page - 1) * pageSize + items.size < (dto.totalCount ?: 0)
        return PageResult(items, if (hasMore && items.isNotEmpty()) page + 1 else null)
    }

    override suspend fun getTournamentDetails(tournamentId: Int): TournamentDetails =
        service.getTournamentDetails(tournamentId).toDomainModel()

    override suspend fun getStandings(tournamentId: Int, limit: Int): StandingsResult =
        service.getStandings(tournamentId, limit).toDomainModel(tournamentId)

    override suspend fun setParticipation(tournamentId: Int, optIn: Boolean) =
        service.setParticipation(tournamentId, TournamentParticipationRequest(optIn))
}
