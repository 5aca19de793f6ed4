/*
 * Finds a host value by walking up from the view and returning the first tag stored under the
 * key's tagKey.
 */
package unnamed

import android.view.View

class ViewTagProvider(private val view: View) : HostProvider {

    override fun <T> getHostDefault(key: HostKey<T>): T? {
        if (key !is ViewTagKey) return null
        var nextView: View? = view
        while (nextView != null) {
            val tagValue = nextView.getTag(key.tagKey)
            if (tagValue != null) return tagValue as T
            val nextParent = getParentOrViewTreeDisjointParent(nextView)
            // A parent that is not a View ends the walk.
            nextView = if (nextParent is View) nextParent else null
        }
        return null
    }
}
