/*
 * Keeps the ids of the tournaments the player opted in to in memory, for the tournament screens
 * that opened after the opt-in; it starts empty and logout empties it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TournamentParticipationManager : TournamentParticipationProvider, TournamentParticipationNotifier {
    private val optedIn = MutableStateFlow<Set<Int>>(emptySet())

    override fun observeOptedInTournaments(): Flow<Set<Int>> = optedIn.asStateFlow()

    override fun isOptedIn(tournamentId: Int): Boolean = tournamentId in optedIn.value

    override fun notifyOptedIn(tournamentId: Int) {
        optedIn.update { it + tournamentId }
    }

    override fun clear() {
        optedIn.value = emptySet()
    }
}
