/*
 * The tabs of the tournaments list: running, those the player takes part in, finished.
 */
package unnamed

enum class TournamentTab(val filter: TournamentFilter) {
    ACTIVE(TournamentFilter.ACTIVE),
    PARTICIPATING(TournamentFilter.PARTICIPATING),
    FINISHED(TournamentFilter.FINISHED),
}
