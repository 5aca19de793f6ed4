/*
 * The casino feed socket: connect and join the payout room, read a topic, send, disconnect.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface CasinoFeedSocketHelper {
    fun connectCasinoFeed(limit: Int)

    fun disconnect()

    fun <T> observeFeed(topic: FeedTopic<T>): Flow<T>

    fun send(value: String)
}
