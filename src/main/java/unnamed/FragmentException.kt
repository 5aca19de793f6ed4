/*
 * Abstract base for exceptions tied to a fragment, with an optional message.
 */
package unnamed

import androidx.fragment.app.Fragment

abstract class FragmentException(
    fragment: Fragment,
    message: String? = null,
) : BaseFragmentException(fragment, message)
