/*
 * Provides call handlers for four topic listener types. Each handler takes the first argument of a
 * socket callback as a JSONObject and sends its string form to the listener's flow when one field
 * equals the topic's topic value. Three handlers compare the "room" field, and the ActionTopic
 * handler compares "action". Failures are reported to Sentry and are not passed on to the caller.
 * TopicListener is the socket listener that picks one of them by kind: 0 big wins, 1 feed topics,
 * 2 session topics, any other an action topic.
 */
package unnamed

import io.sentry.Sentry
import io.socket.emitter.Emitter
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject
import timber.log.Timber

// Each listener emits the raw message when its "room" or "action" field matches the topic
fun BigWinsSocketHelper.Companion.TopicListener.call(vararg data: Any?) {
    // The vararg must not be empty, because first() is called here, outside the try block.
    Timber.w("observe listener topic $topic received message ${data.first()}")
    try {
        // A first argument that is not a JSONObject throws ClassCastException, and a missing
        // "room" key makes JSONObject.get throw JSONException; both are caught below.
        with((data.first() as JSONObject)) {
            if (this["room"] == topic.topic) flow.tryEmit(this.toString())
        }
    } catch (e: Exception) {
        // The report holds the exception text and every argument joined with commas, so non-JSON
        // input is recorded too.
        Sentry.captureMessage("exception = $e\nresponse = ${data.joinToString()}")
    }
}

fun SessionTopic.TopicListener.call(vararg data: Any?) {
    Timber.w("observe listener topic $topic received message ${data.first()}")
    try {
        with((data.first() as JSONObject)) {
            if (this["room"] == topic.topic) flow.tryEmit(this.toString())
        }
    } catch (e: Exception) {
        Sentry.captureMessage("exception = $e\nresponse = ${data.joinToString()}")
    }
}

fun ActionTopic.TopicListener.call(vararg data: Any?) {
    Timber.w("observe listener topic $topic received message ${data.first()}")
    try {
        with((data.first() as JSONObject)) {
            // This handler matches on the "action" field, unlike the other three, which match on
            // "room".
            if (this["action"] == topic.topic) flow.tryEmit(this.toString())
        }
    } catch (e: Exception) {
        Sentry.captureMessage("exception = $e\nresponse = ${data.joinToString()}")
    }
}

fun FeedTopic.TopicListener.call(vararg data: Any?) {
    Timber.w("observe listener topic $topic received message ${data.first()}")
    try {
        with((data.first() as JSONObject)) {
            if (this["room"] == topic.topic) flow.tryEmit(this.toString())
        }
    } catch (e: Exception) {
        Sentry.captureMessage("exception = $e\nresponse = ${data.joinToString()}")
    }
}

class TopicListener(
    private val topic: Any,
    private val flow: MutableSharedFlow<String>,
    private val kind: Int,
) : Emitter.Listener {
    override fun call(vararg args: Any?) = when (kind) {
        0 -> BigWinsSocketHelper.Companion.TopicListener(topic as BigWinsTopic<*>, flow).call(*args)
        1 -> FeedTopic.TopicListener(topic as FeedTopic<*>, flow).call(*args)
        2 -> SessionTopic.TopicListener(topic as SessionTopic, flow).call(*args)
        else -> ActionTopic.TopicListener(topic as ActionTopic, flow).call(*args)
    }
}
