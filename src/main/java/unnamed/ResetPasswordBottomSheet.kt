/*
 * The sheet the lobby opens, under the tag "ResetPasswordBottomSheet", for a password-reset link:
 * it carries the reset code in its arguments. The set-new-password screen it hosts belongs to the
 * password job, so for now it is an empty container.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class ResetPasswordBottomSheet : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    companion object {
        const val TAG = "ResetPasswordBottomSheet"

        fun show(fragmentManager: FragmentManager, code: String): ResetPasswordBottomSheet =
            ResetPasswordBottomSheet().apply {
                arguments = bundleOf("code" to code)
                show(fragmentManager, TAG)
            }
    }
}
