/*
 * The live casino feed: the latest payouts, merged by the lobby (null clears them).
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface CasinoFeedRepository {
    fun connectToCasinoFeed(limit: Int)

    fun observeCasinoFeed(): Flow<List<Bet>?>

    fun disconnect()
}
