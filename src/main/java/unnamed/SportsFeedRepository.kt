/*
 * The live sports feed: the latest sports bets, merged by the lobby (null clears them).
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface SportsFeedRepository {
    fun connectToSportsFeed(limit: Int)

    fun observeSportsFeed(): Flow<List<Bet>?>

    fun disconnect()
}
