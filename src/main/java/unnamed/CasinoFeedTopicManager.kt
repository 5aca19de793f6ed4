/*
 * Keeps one shared flow and one IO coroutine scope per feed topic so that every caller of
 * observeFeed for a topic gets the same stream. observeFeed looks the flow up under a lock and
 * creates and binds it on first use. Binding starts collectors on a fresh scope and stores that
 * scope, cancelling any older one. removeTopic clears both maps.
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
import timber.log.Timber

class CasinoFeedTopicManager(
    internal val casinoFeedSocketHelper: CasinoFeedSocketHelper,
    private val authStatusProvider: AuthStatusProvider,
) : FeedObserver {
    private val topicLock: ReentrantLock = ReentrantLock()
    private val topicFlows: ConcurrentHashMap<FeedTopic<*>, MutableSharedFlow<*>> = ConcurrentHashMap()
    private val topicScopes: ConcurrentHashMap<FeedTopic<*>, CoroutineScope> = ConcurrentHashMap()

    // Drops the topic's flow and cancels the scope that feeds it.
    internal fun removeTopic(topic: FeedTopic<*>) {
        topicFlows.remove(topic)
        topicLock.withLock {
            topicScopes[topic]?.cancel()
            topicScopes.remove(topic)
        }
    }

    private fun createTopicFlow(topic: FeedTopic<*>): MutableSharedFlow<*> {
        // The authorization status is read only for the log line below.
        val userAuthorized = authStatusProvider.isAuthorized()
        Timber.w("createTopicFlow topic $topic isuserauthorized $userAuthorized")
        val topicFlow = BehaviorFlow<Any?>()
        topicFlows[topic] = topicFlow
        Timber.w("createTopicFlow topic $topic and topics $topicFlows ")
        bindTopicFlow(topicFlow, topic)
        return topicFlow
    }

    private fun bindTopicFlow(
        topicFlow: MutableSharedFlow<*>,
        topic: FeedTopic<*>
    ) {
        Timber.w("bindTopicFlow topic $topic topicFlow $topicFlow")
        // Each topic gets its own scope, so cancelling it in removeTopic stops only that topic's
        // collectors.
        val topicScope = CoroutineScope(Dispatchers.IO)
        observeFlow(topicScope, TopicErrorHandler(topic, this), TopicFlowCollector(topic, topicFlow))
        observeFlow(topicScope, TopicFlowSource(topicFlow), TopicScopeErrorHandler(topic, this))
        // When reached from observeFeed the lock is already held; ReentrantLock lets the same
        // thread take it again.
        topicLock.withLock {
            Timber.w("bindTopicFlow canceling topic in lock $topic scope $topicScope")
            topicScopes[topic]?.cancel()
            topicScopes[topic] = topicScope
        }
    }


    override fun <T> observeFeed(topic: FeedTopic<T>): Flow<T> {

        Timber.w("adding this topic to websocket: $topic")
        Timber.w("getOrCreateTopicFlow topic $topic")
        // Lookup and creation happen under one lock, so concurrent callers for a topic never
        // create two flows.
        return topicLock.withLock {
            @Suppress("UNCHECKED_CAST")
            val topicFlow = topicFlows[topic] ?: createTopicFlow(topic)
            Timber.w("getOrCreateTopicFlow topics $topicFlows flow: $topicFlow")
            topicFlow as MutableSharedFlow<T>
        }.distinctUntilChanged()
    }
}
