/*
 * Keeps one lazily created socket to the configured casino feed URL, restricted to the websocket
 * transport, and exposes its channels as typed flows. connectCasinoFeed connects and then emits a
 * join for the casino-payout room, and disconnect closes that same socket. observeFeed hooks a
 * TopicListener that pushes raw channel strings into a BehaviorFlow. The returned FeedFlow decodes
 * each string with Gson into the topic's class. When the last subscriber leaves, the listener is
 * unhooked and its scope is cancelled.
 */
package unnamed

import com.google.gson.Gson
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import timber.log.Timber

class SocketIoCasinoFeedHelper(
    private val gson: Gson,
    private val dataFlavorConfig: FeedSettings
) : CasinoFeedSocketHelper {

    companion object

    /**
     * These options are read only when the socket is first built, so changing them afterwards does
     * not affect an existing socket.
     */
    private val options = IO.Options().apply {
        transports = arrayOf("websocket")
    }

    /**
     * The socket is built on the first getSocket call and reused afterwards, so every method
     * shares one socket for the helper's lifetime.
     */
    private val lazySocket = lazy { IO.socket(dataFlavorConfig.casinoFeedUrl, options) }

    fun getSocket(): Socket {
        return lazySocket.value
    }

    fun joinPayoutRoom(limit: Int) {
        val json = JSONObject().apply {
            put("limit", limit)
            put("filterBigWins", false)
        }
        getSocket().emit("join", "casino-payout", json)
    }

    override fun connectCasinoFeed(limit: Int) {
        Timber.w("connectCasinoFeed")
        run {
            getSocket().connect()
            joinPayoutRoom(limit)
        }
    }

    override fun disconnect() {
        run {
            getSocket().disconnect()
        }
    }

    override fun <T> observeFeed(topic: FeedTopic<T>): Flow<T> {
        Timber.w("CasinoFeedSocketHelper observe topic " + topic + " ")
        val behaviorFlow = BehaviorFlow<String>()
        // Each observeFeed call gets its own scope, which is cancelled once that call's flow loses
        // its last subscriber.
        val clientsScope = CoroutineScope(Dispatchers.IO)
        val topicListener = TopicListener(topic, behaviorFlow, 1)
        val channel = topic.getChannel()
        Timber.w("observe listener topic " + topic + " channel " + channel + " listener " + topicListener)

        // The listener is registered right away, before the returned flow is collected.
        this.getSocket().on(topic.getChannel(), topicListener)

        // Stops listening on the channel once the last subscriber has left
        observeFlow(
            clientsScope,
            {
                Timber.w("observeFlow lastSubscriberLeftEventFlow in observe " + topic)
                behaviorFlow.lastSubscriberLeftEventFlow()
            }
        ) {
            Timber.w("observeFlow lastSubscriberLeftEventFlow in observe listener " + topicListener + " topic " + topic)
            // This unhooks only this call's listener instance and leaves other listeners on the
            // same channel in place.
            getSocket().off(topic.getChannel(), topicListener)
            clientsScope.cancel()
        }

        return FeedFlow(behaviorFlow, this, topic)
    }

    override fun send(value: String) {
        getSocket().emit(value)
    }

    // Decodes each raw message of the topic's channel into the topic's type
    class FeedFlow<T>(
        val flow: Flow<String>,
        val helper: SocketIoCasinoFeedHelper,
        val topic: FeedTopic<T>
    ) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            flow.collect(
                FeedCollector(
                    collector,
                    helper,
                    topic
                )
            )
        }

        class FeedCollector<T>(
            val collector: FlowCollector<T>,
            val helper: SocketIoCasinoFeedHelper,
            val topic: FeedTopic<T>
        ) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                val fromJson = helper.gson.fromJson(
                    value,
                    topic.getClassName()
                )
                // The cast is unchecked: the runtime type comes from topic.getClassName(), so it
                // must produce a T.
                @Suppress("UNCHECKED_CAST")
                collector.emit(fromJson as T)
            }
        }
    }

    var connectListener: SocketConnectListener? = null

}
