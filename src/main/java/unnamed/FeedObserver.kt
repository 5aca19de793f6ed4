/*
 * Shares one stream per feed topic among its observers (CasinoFeedTopicManager).
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface FeedObserver {
    fun <T> observeFeed(topic: FeedTopic<T>): Flow<T>
}
