/*
 * A kind of message on the topics socket (SocketIoWebSocketHelper): the socket event (channel) it
 * arrives on and the class it is read as.
 */
package unnamed

open class Topic<T>(
    val channel: String,
    val className: Class<T>,
)
