/*
 * A coroutine scope that can be emptied and used again: cancelAndReset cancels every coroutine
 * launched so far and gives the scope a new job, so later launches run. A failing child does not
 * cancel its siblings. Singletons such as AppCurrencyObserverImpl launch their work in it through
 * supportLaunch; view models use it for work they restart on each new selection.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CoroutineDispatcher2(
    private val context: CoroutineContext = Dispatchers.Default,
) : CoroutineScope {

    @Volatile
    private var job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = context + job

    fun supportLaunch(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

    fun cancelAndReset() {
        job.cancel()
        job = SupervisorJob()
    }
}
