/*
 * Serves one shared flow per big-wins topic, fed by the socket data source. Callers go through
 * getOrCreateTopicFlow, which reuses the cached flow under topicLock or builds a new one. A new
 * flow gets its own IO scope. That scope forwards socket updates into the flow and removes the
 * topic once the flow's subscriber count reaches zero. The topicFlows and topicScopes maps are
 * updated together by createTopicFlow and removeTopic.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

import timber.log.Timber

class BigWinsFeedTopicManager(
    private val casinoBigWinsFeedSocketHelper: TicketDataSource,
    private val authStatusProvider: AuthStatusProvider
) :
    TicketStore {

    private val topicLock = ReentrantLock()
    private val topicFlows = ConcurrentHashMap<BigWinsTopic<*>, MutableSharedFlow<*>>()
    private val topicScopes = ConcurrentHashMap<BigWinsTopic<*>, CoroutineScope>()

    /**
     * Cancelling the topic's scope stops both its socket forwarding and its subscriber watch. The
     * flow is dropped under the same lock, so a caller cannot bind a new flow in between and lose
     * its scope here.
     */
    private fun removeTopic(topic: BigWinsTopic<*>) {
        topicLock.withLock {
            topicFlows.remove(topic)
            topicScopes[topic]?.cancel()
            topicScopes.remove(topic)
        }
    }

    fun <T> createTopicFlow(topic: BigWinsTopic<T>): MutableSharedFlow<T> {
        val isUserAuthorized = authStatusProvider.isAuthorized()
        Timber.w("createTopicFlow topic $topic isuserauthorized $isUserAuthorized")

        val flow = BehaviorFlow<T>()
        topicFlows.put(topic, flow)
        Timber.w("createTopicFlow topic $topic and topics $topicFlows ")
        Timber.w("bindTopicFlow topic $topic topicFlow ${flow}")

        val scope = CoroutineScope(Dispatchers.IO)

        // Forward the socket updates of the topic into its shared flow
        observeFlow(scope, { casinoBigWinsFeedSocketHelper.observeTopic(topic) }) { flow.emit(it) }

        // Drop the topic once nobody collects its flow anymore: the count starts at 0 before the
        // first collector comes, so only a later 0 counts
        observeFlow(scope, { flow.subscriptionCount.drop(1) }) { subscriberCount ->
            if (subscriberCount == 0) removeTopic(topic)
        }
        topicLock.withLock {
            Timber.w("bindTopicFlow canceling topic in lock $topic scope $scope")
            // Cancels any scope still bound to this topic from an earlier flow, so the old
            // forwarder stops before the new scope replaces it.
            topicScopes[topic]?.cancel()
            topicScopes[topic] = scope
        }
        return flow
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any?> getOrCreateTopicFlow(topic: BigWinsTopic<T>): Flow<T> {
        Timber.w("getOrCreateTopicFlow topic $topic")
        // createTopicFlow runs while this lock is held. ReentrantLock lets it take the same lock
        // again when binding its scope.
        return topicLock.withLock {
            val flow = topicFlows[topic] as MutableSharedFlow<T>?
                ?: createTopicFlow(topic)
            Timber.w("getOrCreateTopicFlow topics $topicFlows flow: $flow")
            flow
        }.distinctUntilChanged()
    }

    override fun <T : Any?> observeBigWinsFeed(topic: BigWinsTopic<T>): Flow<T> {
        Timber.w("adding this topic to websocket: $topic")
        return getOrCreateTopicFlow(topic)
    }

}
