/*
 * Holds mutable refresh, prepend and append load states, all starting as NotLoading.Incomplete.
 * They are replaced together from a LoadStates or one at a time by LoadType indexing, and snapshot
 * copies them into a new LoadStates.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType

internal class LoadStatesHolder {
    var refresh: LoadState = LoadState.NotLoading.Incomplete
    var prepend: LoadState = LoadState.NotLoading.Incomplete
    var append: LoadState = LoadState.NotLoading.Incomplete

    fun set(states: LoadStates) {
        refresh = states.refresh
        append = states.append
        prepend = states.prepend
    }

    operator fun get(loadType: LoadType): LoadState {
        return when (loadType) {
            LoadType.REFRESH -> refresh
            LoadType.APPEND -> append
            LoadType.PREPEND -> prepend
        }
    }

    operator fun set(type: LoadType, state: LoadState) {
        when (type) {
            LoadType.REFRESH -> refresh = state
            LoadType.APPEND -> append = state
            LoadType.PREPEND -> prepend = state
        }
    }

    fun snapshot(): LoadStates {
        // Arguments follow the LoadStates constructor order: refresh, prepend, append.
        return LoadStates(refresh, prepend, append)
    }
}
