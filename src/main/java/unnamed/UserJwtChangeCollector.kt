/*
 * For each user JWT change, clears an open result that reports an expired user JWT and reloads it;
 * otherwise emits a Refresh effect.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class UserJwtChangeCollector(
    private val inbox: InboxViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // An open state obtained with an expired user JWT is reset and the messenger is opened again
        var isUserJwtExpired = false
        // update may rerun its lambda under contention, so the flag is reassigned each run and
        // matches the state finally stored; null never counts.
        inbox.mutableOpenState.update { state ->
            isUserJwtExpired = listOf(state).any { it != null && it.isUserJwtExpired() }
            if (isUserJwtExpired) null else state
        }
        if (isUserJwtExpired) {
            // Launching here lets emit return before the network call ends, so later JWT changes
            // keep being collected.
            scope.launch(inbox.dispatcher) {
                inbox.mutableOpenState.value = inbox.commonRepository.openMessenger()
            }
        } else {
            inbox.mutableEffect.emit(InboxEffect.Refresh)
        }
    }
}
