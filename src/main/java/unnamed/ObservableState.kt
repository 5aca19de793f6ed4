/*
 * Keeps the latest state in a MutableStateFlow that starts at weg, for reading or collecting.
 * tryUpdate merges a candidate with the current state by its type and version. It retries
 * compareAndSet until no concurrent write intervenes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ObservableState<T> {
    private val stateFlow = MutableStateFlow<ose<T>>(weg)
    fun getCurrentState() = stateFlow.value
    fun getFlow(): Flow<ose<T>> = stateFlow

    fun tryUpdate(newState: ose<T>): ose<T>? {
        while (true) {
            val previous = stateFlow.value
            // A ds3 with version 3 is kept against a new version 3 but replaced by version 4. A
            // vl5 is never replaced.
            val versionAwareMergedState = when (previous) {
                is gfa -> return CoroutineCallGuard.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                is glc, weg -> newState
                is vl5 -> previous
                is ds3 -> if (newState.version <= previous.version) previous else newState
                else -> Unreachable.fail()
            }
            // Returns what was stored, which may be the previous state rather than newState.
            if (stateFlow.compareAndSet(previous, versionAwareMergedState)) return versionAwareMergedState
        }
    }
}
