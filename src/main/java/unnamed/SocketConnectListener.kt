/*
 * Told when the feed socket has connected.
 */
package unnamed

fun interface SocketConnectListener {
    fun onConnected()
}
