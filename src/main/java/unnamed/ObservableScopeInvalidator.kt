/*
 * Lets a composable read a never-equal Unit state to subscribe its scope, then write it to force
 * recomposition.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

@JvmInline
value class ObservableScopeInvalidator(val state: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())) {

    fun attachToScope() {
        state.value
    }

    fun invalidateScope() {
        state.value = Unit
    }
}
