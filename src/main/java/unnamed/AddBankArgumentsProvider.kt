/*
 * A navigation destination a Navigator can move to (screens, or data classes carrying a screen's
 * arguments). navOptions lets a destination bring its own NavOptions; by default it brings none.
 * UnclosedDestination marks destinations that are navigated to like any other.
 */
package unnamed

import androidx.navigation.NavOptions

interface AddBankArgumentsProvider {
    fun navOptions(): NavOptions? = null
}

interface UnclosedDestination : AddBankArgumentsProvider
