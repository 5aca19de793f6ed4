/*
 * Follows the process lifecycle to tell whether the app is idle, in the foreground or in the
 * background; deep links and push notifications read it.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppStateProvider : DefaultLifecycleObserver {
    private val state = MutableStateFlow(AppState.IDLE)

    val appState: StateFlow<AppState> = state.asStateFlow()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        state.value = AppState.FOREGROUND
    }

    override fun onStop(owner: LifecycleOwner) {
        state.value = AppState.BACKGROUND
    }
}
