/*
 * Disposal result for a Compose effect: on dispose it runs the caller's cleanup first, then
 * removes the observer from the owner's lifecycle.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposable(
    private val onDispose: () -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        onDispose()
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
