/*
 * Goes back one screen in the fragment's navigation graph, or closes the hosting sheet when the
 * fragment is the graph's first screen.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

fun Fragment.navigateBackOrClose() {
    if (!findNavController().popBackStack()) closeNavHost()
}
