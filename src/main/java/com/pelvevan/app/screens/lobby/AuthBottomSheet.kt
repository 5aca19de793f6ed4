/*
 * The sheet the lobby opens, under the tag "AuthBottomSheet", for login, registration and the
 * account checks that follow a login (picture verification, Garsavex verification, an invalid
 * bank form, a failed transaction verification, a timeout). It carries which of these it was
 * opened for in its arguments. Its screens are the destinations of the auth graph (AuthNavGraph), in
 * a navigation host that starts at login, or at the screen it was opened for: DynamicRegistrationFragment
 * for registration, GarsavexVerificationFragment for the Garsavex verification.
 */
package com.pelvevan.app.screens.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.pelvevan.app.R
import com.pelvevan.domain.models.PixBankForm

class AuthBottomSheet : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_auth, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHost = childFragmentManager.findFragmentById(R.id.auth_nav_host_fragment) as NavHostFragment
        val arguments = requireArguments()
        val start = when {
            arguments.getBoolean("isRegister") -> R.id.registerFragment
            arguments.getBoolean("garsavexVerification") -> R.id.garsavexVerificationFragment
            else -> R.id.loginFragment
        }
        navHost.navController.graph = navHost.navController.createAuthNavGraph(start)
    }

    override fun onStart() {
        super.onStart()
        // The sheet takes the whole window, so a registration step has room for its fields.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        const val TAG = "AuthBottomSheet"

        fun newInstance(
            isRegister: Boolean = false,
            registerOnly: Boolean = false,
            showPicture: Boolean = false,
            garsavexVerification: Boolean = false,
            invalidBank: PixBankForm? = null,
            transactionVerification: Boolean = false,
            timeout: Boolean = false,
        ): AuthBottomSheet = AuthBottomSheet().apply {
            arguments = bundleOf(
                "isRegister" to isRegister,
                "registerOnly" to registerOnly,
                "showPicture" to showPicture,
                "garsavexVerification" to garsavexVerification,
                "invalidBank" to invalidBank,
                "transactionVerification" to transactionVerification,
                "timeout" to timeout,
            )
        }

        fun show(
            fragmentManager: FragmentManager,
            isRegister: Boolean = false,
            registerOnly: Boolean = false,
            showPicture: Boolean = false,
            garsavexVerification: Boolean = false,
            invalidBank: PixBankForm? = null,
            transactionVerification: Boolean = false,
            timeout: Boolean = false,
        ): AuthBottomSheet = newInstance(
            isRegister,
            registerOnly,
            showPicture,
            garsavexVerification,
            invalidBank,
            transactionVerification,
            timeout,
        ).also { it.show(fragmentManager, TAG) }
    }
}
