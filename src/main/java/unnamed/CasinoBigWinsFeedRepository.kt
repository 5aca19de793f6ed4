/*
 * The big-wins feed: the latest big wins, newest list first.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface CasinoBigWinsFeedRepository {
    fun connectToCasinoBigWinsFeed(limit: Int)

    fun observeCasinoBigWinsFeed(): Flow<List<Bet>>

    fun disconnect()
}
