/*
 * Drops a topic from CasinoFeedTopicManager once its shared flow has no collector left.
 */
package unnamed

class TopicScopeErrorHandler(
    private val topic: FeedTopic<*>,
    private val manager: CasinoFeedTopicManager,
) : suspend (Int) -> Unit {
    override suspend fun invoke(subscriberCount: Int) {
        if (subscriberCount == 0) manager.removeTopic(topic)
    }
}
