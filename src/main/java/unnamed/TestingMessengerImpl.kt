/*
 * Carries testing messages (shown as toasts in debug builds) from whoever notifies them to the
 * lobby that observes them.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class TestingMessengerImpl : TestingMessenger {
    private val messages = MutableSharedFlow<String>(extraBufferCapacity = 16)

    override fun observeTestingMessages(): Flow<String> = messages

    override fun notifyTesting(message: String) {
        messages.tryEmit(message)
    }
}
