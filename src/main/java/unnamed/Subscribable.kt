/*
 * Defines a stream of connection states that subscribers can listen to and that can be merged with
 * other such streams. The sealed ConnectionState tree keeps `when` checks over states exhaustive.
 */
package unnamed

interface Subscribable : Stream<Subscribable.ConnectionState> {
    /**
     * Combines this with the given others into one.
     */
    fun combineWith(vararg remote: Subscribable): Subscribable

    /**
     * Subscribe a subscriber to the states of this stream.
     */
    override fun subscribe(subscriber: Subscriber)

    /**
     * The states emitted by this stream.
     */
    sealed class ConnectionState {
        object Connected : ConnectionState()

        object Disconnected : ConnectionState()

        // Groups both closing cases so callers can match any closing state with a single `is
        // Closing`.
        sealed class Closing : ConnectionState() {
            object ClosingWithoutReason : Closing()

            /**
             * Closing with a shutdown reason, graceful by default.
             */
            data class WithReason(val shutdownReason: ShutdownReason = ShutdownReason.GRACEFUL) : Closing()
        }
    }
}
