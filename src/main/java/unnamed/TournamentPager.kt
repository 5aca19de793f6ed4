/*
 * Fetches one page of tournaments by passing the filter, page number and page size straight to the
 * repository. By default it fetches the first page with six items.
 */
package unnamed

class TournamentPager(@JvmField val repository: TournamentRepository) {

    suspend fun execute(
        filter: TournamentFilter,
        page: Int = FIRST_PAGE,
        pageSize: Int = DEFAULT_PAGE_SIZE,
    ): PageResult<Tournament, Int> = repository.getTournaments(filter, page, pageSize)

    companion object {
        const val DEFAULT_PAGE_SIZE = 6
        const val UPCOMING_PAGE_SIZE = 4
        const val JOINED_PAGE_SIZE = 50
        // Page numbers start at 1, not 0.
        const val FIRST_PAGE = 1
    }
}
