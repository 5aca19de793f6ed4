/*
 * A per-session message of the topics socket, matched by its room (TopicListener).
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class SessionTopic(val topic: String) {
    class TopicListener(val topic: SessionTopic, val flow: MutableSharedFlow<String>)
}
