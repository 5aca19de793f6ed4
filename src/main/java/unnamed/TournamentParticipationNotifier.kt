/*
 * Write side of the tournaments the player has opted in to during this session; logout clears them.
 */
package unnamed

interface TournamentParticipationNotifier {
    fun notifyOptedIn(tournamentId: Int)

    fun clear()
}
