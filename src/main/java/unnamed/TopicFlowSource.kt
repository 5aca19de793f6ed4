/*
 * Gives CasinoFeedTopicManager the collector count of a topic's shared flow once it changes: the
 * count starts at 0 before the first collector comes, so only a later 0 means the last one left.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop

class TopicFlowSource(private val topicFlow: MutableSharedFlow<*>) : () -> Flow<Int> {
    override fun invoke(): Flow<Int> = topicFlow.subscriptionCount.drop(1)
}
