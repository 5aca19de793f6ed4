/*
 * Gives CasinoFeedTopicManager the collector count of a topic's shared flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class TopicFlowSource(private val topicFlow: MutableSharedFlow<*>) : () -> Flow<Int> {
    override fun invoke(): Flow<Int> = topicFlow.subscriptionCount
}
