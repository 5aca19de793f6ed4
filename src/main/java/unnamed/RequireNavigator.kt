/*
 * How a screen fragment finds its navigator: the nearest parent fragment that is a NavigatorOwner
 * (which hands out the fragment's own navigator) or a NavigatorProvider, else the activity when it
 * provides one. navigateBackOrClose pops the screen or closes the host when nothing is left.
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
    return (activity as? NavigatorProvider)?.navigator ?: error("$this has no navigator")
}

fun Fragment.navigateBackOrClose() = requireNavigator().backOrClose()
