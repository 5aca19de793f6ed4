/*
 * How a screen fragment finds its navigator: the nearest parent fragment that is a NavigatorOwner
 * (which hands out the fragment's own navigator) or a NavigatorProvider, else the activity when it
 * provides one. navigateBackOrClose goes back one screen, or closes the host when nothing is left:
 * through that navigator, or, for a fragment of a navigation graph (the auth sheet's), by popping
 * the graph's back stack.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

fun Fragment.requireNavigator(): Navigator {
    var parent = parentFragment
    while (parent != null) {
        if (parent is NavigatorOwner) return parent.navigatorFor(this)
        if (parent is NavigatorProvider) return parent.navigator
        parent = parent.parentFragment
    }
    return (activity as? NavigatorProvider)?.navigator ?: error("$this has no navigator")
}

fun Fragment.navigateBackOrClose() {
    if (generateSequence(parentFragment) { it.parentFragment }.any { it is NavHostFragment }) {
        if (!findNavController().popBackStack()) closeNavHost()
    } else {
        requireNavigator().backOrClose()
    }
}
