/*
 * How a fragment hosted in a navigation host (the main menu sheet, a dialog with a navigator)
 * reaches it: requireNavigator finds the nearest parent fragment that provides a navigator (an
 * owner hands out the navigator for the hosted screen), or else the activity; closeNavHost closes
 * that host, navigateBackOrClose steps back or closes it, and findScreenHost is the sheet the
 * fragment is shown in, if any. A fragment of a navigation graph (the auth sheet's) steps back on
 * the graph's back stack; closing a fragment with no navigator (a graph's, or a plain sheet's)
 * dismisses the sheet that holds it.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

fun Fragment.requireNavigator(): Navigator = findNavigator() ?: error("$this is not shown in a navigation host")

private fun Fragment.findNavigator(): Navigator? {
    var hosted: Fragment = this
    var parent = parentFragment
    while (parent != null) {
        when (parent) {
            is NavigatorOwner -> return parent.navigatorFor(hosted)
            is NavigatorProvider -> return parent.navigator
        }
        hosted = parent
        parent = parent.parentFragment
    }
    return (activity as? NavigatorProvider)?.navigator
}

private fun Fragment.parents() = generateSequence(parentFragment) { it.parentFragment }

private fun Fragment.isInNavGraph() = parents().any { it is NavHostFragment }

fun Fragment.closeNavHost() {
    val navigator = if (isInNavGraph()) null else findNavigator()
    navigator?.close() ?: parents().filterIsInstance<DialogFragment>().firstOrNull()?.dismiss()
}

fun Fragment.navigateBackOrClose() {
    if (isInNavGraph()) {
        if (!findNavController().popBackStack()) closeNavHost()
    } else {
        requireNavigator().backOrClose()
    }
}

fun Fragment.findScreenHost(): SheetHost? {
    var parent = parentFragment
    while (parent != null) {
        if (parent is SheetHost) return parent
        parent = parent.parentFragment
    }
    return null
}
