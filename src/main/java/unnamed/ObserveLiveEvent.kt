/*
 * Observes a view model's LiveData events from a Compose destination with the composition's
 * lifecycle owner, for as long as the destination is shown; a SingleLiveEvent still hands each
 * event to one observer once.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun <T> ObserveLiveEvent(liveData: LiveData<T>, onEvent: (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnEvent = rememberUpdatedState(onEvent)
    DisposableEffect(liveData, lifecycleOwner) {
        val observer = Observer<T> { currentOnEvent.value(it) }
        liveData.observe(lifecycleOwner, observer)
        onDispose { liveData.removeObserver(observer) }
    }
}
