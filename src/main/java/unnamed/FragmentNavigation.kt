/*
 * How a fragment hosted in a navigation host (the main menu sheet, a dialog with a navigator)
 * reaches it: requireNavigator finds the nearest parent fragment that provides a navigator (an
 * owner hands out the navigator for the hosted screen), or else the activity; closeNavHost closes
 * that host, navigateBackOrClose steps back or closes it, and findScreenHost is the sheet the
 * fragment is shown in, if any.
 */
package unnamed

import androidx.fragment.app.Fragment

fun Fragment.requireNavigator(): Navigator {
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
    return (activity as? NavigatorProvider)?.navigator ?: error("$this is not shown in a navigation host")
}

fun Fragment.closeNavHost() {
    requireNavigator().close()
}

fun Fragment.navigateBackOrClose() {
    requireNavigator().backOrClose()
}

fun Fragment.findScreenHost(): SheetHost? {
    var parent = parentFragment
    while (parent != null) {
        if (parent is SheetHost) return parent
        parent = parent.parentFragment
    }
    return null
}
