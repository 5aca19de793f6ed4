/*
 * Navigation seen from a screen: back pops one screen, backOrClose pops or closes the whole host
 * when nothing is left to pop, close dismisses the host, and navigate moves to a destination with
 * an enter/exit transition (sliding in from the right unless the caller names another). A
 * NavigatorProvider (a dialog host) exposes its navigator; a NavigatorOwner (the main menu sheet)
 * can also hand each hosted fragment a navigator of its own.
 */
package unnamed

import androidx.fragment.app.Fragment

interface Navigator {
    fun back()

    fun backOrClose()

    fun close()

    fun navigate(destination: AddBankArgumentsProvider, transition: TransitionType = TransitionType.RIGHT)
}

interface NavigatorProvider {
    val navigator: Navigator
}

interface NavigatorOwner : NavigatorProvider {
    fun navigatorFor(source: Fragment): Navigator
}
