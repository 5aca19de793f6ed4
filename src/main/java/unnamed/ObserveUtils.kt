/*
 * Helpers for observing LiveData and flows from activities and fragments, and for handing a
 * mutable LiveData out as read-only. The action receives every value delivered while the owner is
 * at least started; a flow is collected again each time the owner comes back to started.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object ObserveUtils {
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) {
        liveData.observe(owner) { value -> action(value) }
    }
}

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    ObserveUtils.observe(this, liveData, action)
}

@JvmName("observeWithOwner")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) {
    ObserveUtils.observe(owner, liveData, action)
}

fun <T> LifecycleOwner.observe(flow: Flow<T>, action: (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { value -> action(value) }
        }
    }
}

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this
