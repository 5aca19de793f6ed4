/*
 * Closes the sheet that hosts a fragment's navigation graph: the nearest dialog fragment among the
 * fragment's parents is dismissed.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun Fragment.closeNavHost() {
    generateSequence(parentFragment) { it.parentFragment }
        .filterIsInstance<DialogFragment>()
        .firstOrNull()
        ?.dismiss()
}
