/*
 * The splash's network watcher: when the connection comes back while a start-up step is waiting
 * on a connection error, that step runs again.
 */
package unnamed

import kotlin.coroutines.Continuation

class NetworkStateCollector(
    private val viewModel: SplashMainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(connected: Boolean) {
        if (connected && viewModel.pendingError != null) {
            viewModel.onRetryInitialize()
        }
    }
}
