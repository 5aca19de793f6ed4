/*
 * The LiveData's current value, which must be set.
 */
package unnamed

import androidx.lifecycle.LiveData

fun <T> LiveData<T>.requireValue(): T = checkNotNull(value) { "LiveData has no value" }
