/*
 * The topics socket (SocketIoWebSocketHelper): connected with the user's token, a registration id
 * or publicly, and read per topic.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface WebSocketHelper {
    fun connect(userToken: String)

    fun connectDynamicRegistration(id: String)

    fun connectPublic()

    fun disconnect()

    fun <T> observe(topic: Topic<T>): Flow<T>

    fun send(value: String)
}
