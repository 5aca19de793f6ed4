/*
 * Read side of the tournaments the player has opted in to during this session.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface TournamentParticipationProvider {
    fun observeOptedInTournaments(): Flow<Set<Int>>

    fun isOptedIn(tournamentId: Int): Boolean
}
