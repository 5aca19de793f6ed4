/*
 * Passes a topic's socket messages into the topic's shared flow (CasinoFeedTopicManager).
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class TopicFlowCollector(
    private val topic: FeedTopic<*>,
    private val topicFlow: MutableSharedFlow<*>,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (topicFlow as MutableSharedFlow<Any?>).emit(value)
    }

    override fun toString(): String = "TopicFlowCollector($topic)"
}
