/*
 * The sheet the lobby opens, under the tag "AuthBottomSheet", for login, registration and the
 * account checks that follow a login (picture verification, Garsavex verification, an invalid
 * bank form, a failed transaction verification, a timeout). It carries which of these it was
 * opened for in its arguments; the login, registration and verification screens it hosts belong
 * to their own jobs, so for now it is an empty container.
 */
package com.pelvevan.app.screens.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelvevan.domain.models.PixBankForm

class AuthBottomSheet : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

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
