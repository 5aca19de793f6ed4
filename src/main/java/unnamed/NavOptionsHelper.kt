/*
 * The navigation options the app's fragments navigate with: with popUpTo, the back stack is
 * popped up to and including that destination (or graph) before the new screen opens.
 */
package unnamed

import androidx.navigation.NavOptions

object NavOptionsHelper {
    fun getNavOptions(popUpTo: Int? = null): NavOptions =
        NavOptions.Builder().apply { if (popUpTo != null) setPopUpTo(popUpTo, true) }.build()
}
