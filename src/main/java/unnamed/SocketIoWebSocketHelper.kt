/*
 * Wraps one lazily created Socket.IO client as a WebSocketHelper. Each connect variant adds an
 * EVENT_CONNECT listener, and disconnect drops them all. observe attaches a channel listener that
 * pushes raw messages into a flow, maps them through Gson to the topic's class, and detaches the
 * listener when the last subscriber leaves.
 */
package unnamed

import com.google.gson.Gson
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
* webSocketHelper with socketIo client
*/
class SocketIoWebSocketHelper(
    private val gson: Gson,
    private val dataFlavorConfig: FeedSettings
) : WebSocketHelper {

    companion object {

    }

    /**
     * Only the websocket transport is allowed, so the client never starts with HTTP long-polling.
     */
    private val socketOptions = IO.Options().apply {
        transports = arrayOf("websocket")
    }
    /**
     * Built on first access and shared by every method. The URL is the base websocket URL, then
     * the topics segment, then a trailing slash.
     */
    private val socket: Socket by lazy {
        IO.socket("${dataFlavorConfig.dataLayerConfig.baseWsUrl}/${dataFlavorConfig.wsTopicsSegment}/", socketOptions)
    }

    override fun connect(userToken: String) {
        socket.on(Socket.EVENT_CONNECT) {
            send(userToken)
        }
        socket.connect()
    }

    override fun connectDynamicRegistration(id: String) {
        Timber.w("connectDynamicRegistration")
        socket.on(Socket.EVENT_CONNECT) {
            send(id)
        }
        socket.connect()
    }

    override fun connectPublic() {
        socket.on(Socket.EVENT_CONNECT) {
            Timber.w("Connected public")
        }
        socket.connect()
    }

    /**
     * off without a listener removes every EVENT_CONNECT handler the connect methods added, so
     * repeated connects do not stack handlers.
     */
    override fun disconnect() {
        socket
            .disconnect()
            .off(Socket.EVENT_CONNECT)
    }

    override fun <T> observe(topic: Topic<T>): Flow<T> {

        Timber.w("Websockethelper observe topic $topic ")
        val flow = BehaviorFlow<String>()
        val scope = CoroutineScope(Dispatchers.IO)

        // forwards every raw message of the channel into the flow
        val listener = Emitter.Listener { args ->
            args.firstOrNull()?.let { flow.tryEmit(it.toString()) }
        }

        Timber.w("observe listener topic $topic channel ${topic.channel} listener $listener")

        // Every observe call registers its own listener, so two observers of one channel each get
        // every message.
        socket.on(topic.channel, listener)

        // stops listening on the channel once the last subscriber is gone
        observeFlow(scope, {
            Timber.w("observeFlow lastSubscriberLeftEventFlow in observe $topic")
            flow.lastSubscriberLeftEventFlow()
        }) {
            Timber.w("observeFlow lastSubscriberLeftEventFlow in observe listener $listener topic $topic")
            socket.off(topic.channel, listener)
            scope.cancel()
        }

        // Parsing happens per emitted string on collection. A message with no arguments emits
        // nothing, and extra arguments are ignored.
        return flow.map { json -> gson.fromJson(json, topic.className) }
    }

    override fun send(value: String) {
        // The value is passed as the Socket.IO event name, with no payload.
        socket.emit(value)
    }
}
