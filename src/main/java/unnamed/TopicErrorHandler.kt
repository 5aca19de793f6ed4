/*
 * Gives CasinoFeedTopicManager the socket messages of a topic.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class TopicErrorHandler(
    private val topic: FeedTopic<*>,
    private val manager: CasinoFeedTopicManager,
) : () -> Flow<Any?> {
    override fun invoke(): Flow<Any?> = manager.casinoFeedSocketHelper.observeFeed(topic)
}
