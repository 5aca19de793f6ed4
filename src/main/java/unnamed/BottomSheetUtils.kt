/*
 * Shows a sheet or dialog only when the fragment manager holds no fragment under its tag, so a
 * repeated event does not stack a second copy. The block runs only while the tag is free: it
 * either shows the fragment itself (under that tag), or returns a new DialogFragment, which is
 * then shown under the tag.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.showIfNotExists(fragmentTag: String, show: () -> Any?) {
    if (findFragmentByTag(fragmentTag) == null) {
        val created = show()
        // A fragment that was already shown got its tag when it was added; a new one has none.
        if (created is DialogFragment && created.tag == null) {
            created.show(this, fragmentTag)
        }
    }
}
