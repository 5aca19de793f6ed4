/*
 * Handles a failure cause by unsubscribing from the topic, logging an error chosen by type, and
 * completing the deferred with that failure. Type 0 logs a failed session-proposal fallback, and
 * any other value logs a failed auth request.
 */
package unnamed

import com.reown.foundation.common.model.Topic
import kotlinx.coroutines.CompletableDeferred

internal class RelayFailureHandler(
    private val client: RelayClient,
    private val topic: Topic,
    private val deferred: CompletableDeferred<Result<Unit>>,
    private val type: Int
) : (Throwable) -> Unit {

    override fun invoke(cause: Throwable) {
        when (type) {
            0 -> {
                client.relayInteractor.unsubscribe(topic)
                client.logger.error("Failed to send a session proposal as a fallback: $cause")
                deferred.complete(Result.failure(cause))
            }

            else -> {
                client.relayInteractor.unsubscribe(topic)
                client.logger.error("Failed to send a auth request: $cause")
                deferred.complete(Result.failure(cause))
            }
        }
    }
}
