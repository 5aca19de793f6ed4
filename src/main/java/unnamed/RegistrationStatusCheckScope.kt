/*
 * The scope that runs the registration's status poll, apart from the view model's own jobs, so it
 * can be stopped as a whole: cancelAndReset cancels every job it runs and starts afresh.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class RegistrationStatusCheckScope {
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun cancelAndReset() {
        scope.cancel()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    fun <T> observeFlow(flow: Flow<T>, collector: suspend (T) -> Unit): Job =
        scope.launch { flow.collect { collector(it) } }
}
