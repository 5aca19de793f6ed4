/*
 * FeedCurrencyConverter's worker: converts each queued feed message to the display currency and
 * sends it on, until the queue is closed.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

suspend fun ReceiveChannel<SportsFeedDomain>.convertAndForward(
    target: SendChannel<SportsFeedDomain?>,
    converter: FeedCurrencyConverter,
) {
    for (payload in this) target.send(converter.convert(payload))
}
