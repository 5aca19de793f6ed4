/*
 * A buffered channel for one-off events (navigation requests, lobby and casino events): each event
 * sent is received by exactly one collector, and events sent while nobody collects wait in the
 * buffer. asFlow gives the receiving side as a flow.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class EventChannel<T> private constructor(
    private val channel: Channel<T>,
) : Channel<T> by channel {

    constructor() : this(Channel(Channel.BUFFERED))

    fun asFlow(): Flow<T> = channel.receiveAsFlow()
}
