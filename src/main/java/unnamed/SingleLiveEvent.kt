/*
 * A MutableLiveData for one-off events such as navigation or an error to show. A value set here
 * reaches at most one observer, once: an observer that comes back after a configuration change
 * does not see the event again. Setting a new value arms it again.
 */
package unnamed

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only the observer that takes the pending flag first gets the value.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}

/**
 * Sends an event that carries no value.
 */
@MainThread
fun SingleLiveEvent<Unit>.call() {
    value = Unit
}
