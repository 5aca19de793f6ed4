/*
 * Resolves resource values once per id and keeps them for reuse; every lookup and clear holds the
 * instance lock, so threads share one map.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue
import androidx.collection.SparseArrayCompat

internal class ResourceValueCache {

    private val resourceValues = SparseArrayCompat<TypedValue>()

    fun clear() {
        synchronized(this) { resourceValues.clear() }
    }

    fun resolveResourcePath(res: Resources, id: Int): TypedValue = synchronized(this) {
        var value = resourceValues.get(id)
        if (value == null) {
            value = TypedValue()
            // The true flag follows references to the final value, and later calls for this id
            // return this same TypedValue instance.
            res.getValue(id, value, true)
            resourceValues.put(id, value)
        }
        value
    }
}
