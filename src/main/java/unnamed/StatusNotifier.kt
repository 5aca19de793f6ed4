/*
 * Broadcasts status events through one shared flow: notifyStatus emits without suspending, and
 * observeStatus returns that same flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class StatusNotifier : StatusPublisher, StatusObservable {
    val statusFlow: MutableSharedFlow<StatusEvent> = PublishFlow()

    override fun notifyStatus(type: StatusEvent) {
        statusFlow.tryEmit(type)
    }

    override fun observeStatus(): Flow<StatusEvent> { return statusFlow }
}
