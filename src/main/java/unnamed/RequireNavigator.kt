/*
 * The Navigator of the host a fragment is shown in: the nearest parent fragment that owns one
 * (NavigatorOwner hands each hosted fragment its own), or else the activity.
 */
package unnamed

import androidx.fragment.app.Fragment

fun Fragment.requireNavigator(): Navigator {
    var parent = parentFragment
    while (parent != null) {
        if (parent is NavigatorOwner) return parent.navigatorFor(this)
        if (parent is NavigatorProvider) return parent.navigator
        parent = parent.parentFragment
    }
    return (activity as? NavigatorProvider)?.navigator ?: error("$this is not hosted by a navigator")
}
