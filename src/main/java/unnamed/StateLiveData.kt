/*
 * A MutableLiveData that holds a screen's current state. Unlike SingleLiveEvent it keeps the last
 * value, so every observer, including one that comes back after a configuration change, gets it.
 * It starts either empty or with an initial value.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

open class StateLiveData<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(initialValue: T) : super(initialValue)
}
