/*
 * Shares one stream per big-wins topic among its observers (BigWinsFeedTopicManager).
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface TicketStore {
    fun <T> observeBigWinsFeed(topic: BigWinsTopic<T>): Flow<T>
}
