/*
 * Collects the flow that [flow] builds in [scope], handing each value to [onEach]; the returned
 * job lets the caller cancel this collection and start another.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> observeFlow(
    scope: CoroutineScope,
    flow: () -> Flow<T>,
    onEach: suspend (T) -> Unit,
): Job = scope.launch {
    flow().collect { value -> onEach(value) }
}
