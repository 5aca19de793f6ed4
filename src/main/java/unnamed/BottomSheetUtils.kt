/*
 * Shows a sheet or dialog only when the fragment manager holds no fragment under its tag, so a
 * repeated event does not stack a second copy: show runs only while the tag is free, and is
 * expected to show the fragment under that same tag.
 */
package unnamed

import androidx.fragment.app.FragmentManager

fun FragmentManager.showIfNotExists(fragmentTag: String, show: () -> Any?) {
    if (findFragmentByTag(fragmentTag) == null) {
        show()
    }
}
