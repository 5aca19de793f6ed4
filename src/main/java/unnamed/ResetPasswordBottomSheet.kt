/*
 * The sheet the lobby opens, under the tag "ResetPasswordBottomSheet", for a password-reset link:
 * it carries the reset code in its arguments and hosts the set-new-password screen
 * (SetNewPasswordFragment) for that code.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordFragment

class ResetPasswordBottomSheet : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.reset_password_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation: after recreation the child fragment manager restores the
        // SetNewPasswordFragment itself, and replacing it again would put a fresh screen in its
        // place.
        if (savedInstanceState == null) {
            // A missing "code" argument becomes an empty code instead of an exception;
            // requireArguments throws only when the sheet has no arguments at all, which show
            // always sets.
            val args = SetNewPasswordFragmentArgs(requireArguments().getString("code").orEmpty())
            // commitNow runs the replace at once, so the child screen sits in the container before
            // onViewCreated returns.
            childFragmentManager.beginTransaction()
                .replace(R.id.reset_password_container, SetNewPasswordFragment().apply { arguments = args.toBundle() })
                .commitNow()
        }
    }

    companion object {
        const val TAG = "ResetPasswordBottomSheet"

        fun show(fragmentManager: FragmentManager, code: String): ResetPasswordBottomSheet =
            ResetPasswordBottomSheet().apply {
                arguments = bundleOf("code" to code)
                show(fragmentManager, TAG)
            }
    }
}
