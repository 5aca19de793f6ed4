/*
 * Policy violation raised for an attempt to set a target fragment; the message and fields record
 * the fragment, the target and the request code.
 */
package unnamed

import androidx.fragment.app.Fragment

class TargetFragmentException(fragment: Fragment, targetFragment: Fragment, requestCode: Int) : FragmentPolicyViolation(fragment, "Attempting to set target fragment $targetFragment with request code $requestCode for fragment $fragment") {
	final val requestCode: Int = requestCode
	final val targetFragment: Fragment = targetFragment
}
