/*
 * A message of the topics socket matched by its action field (TopicListener).
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class ActionTopic(val topic: String) {
    class TopicListener(val topic: ActionTopic, val flow: MutableSharedFlow<String>)
}
