/*
 * A kind of message on the feed socket: the socket event (channel) it arrives on, the room it is for
 * (topic) and the class it is read as. TopicListener passes a message on when its room matches.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

open class FeedTopic<T>(
    val topic: String,
    private val channel: String,
    private val className: Class<T>,
) {
    fun getChannel(): String = channel

    fun getClassName(): Class<T> = className

    override fun toString(): String = "FeedTopic($topic)"

    class TopicListener(val topic: FeedTopic<*>, val flow: MutableSharedFlow<String>)
}
