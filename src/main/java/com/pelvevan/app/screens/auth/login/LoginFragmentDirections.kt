/*
 * The navigation actions from LoginFragment, as the Navigation Safe Args generator writes them:
 * registration, forgot password (with the e-mail typed so far) and terms.
 */
package com.pelvevan.app.screens.auth.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import unnamed.LegalDocumentType

/**
 * The private constructor means this class is never instantiated; the companion's factories are
 * the only way to get these NavDirections.
 */
public class LoginFragmentDirections private constructor() {
    /**
     * Carries the e-mail typed so far to the forgot-password destination; as a data class, two
     * instances with the same e-mail compare equal.
     */
    private data class ActionLoginFragmentToForgotPasswordFragment(
        public val email: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_loginFragment_to_forgotPasswordFragment

        /**
         * A new Bundle is built on each read, holding the "email" key with this instance's value.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    /**
     * Carries a LegalDocumentType and the onlyAgree flag to the toTerms action.
     */
    private data class ToTerms(
        public val mode: LegalDocumentType,
        public val onlyAgree: Boolean,
    ) : NavDirections {
        public override val actionId: Int = R.id.toTerms

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // putSerializable takes a Serializable, so LegalDocumentType has to implement it
                // for this to compile.
                result.putSerializable("mode", this.mode)
                result.putBoolean("onlyAgree", this.onlyAgree)
                return result
            }
    }

    public companion object {
        /**
         * Registration takes no arguments, so the library's ActionOnlyNavDirections is enough; its
         * arguments are an empty Bundle.
         */
        public fun toRegister(): NavDirections = ActionOnlyNavDirections(R.id.toRegister)

        public fun actionLoginFragmentToForgotPasswordFragment(email: String): NavDirections =
            ActionLoginFragmentToForgotPasswordFragment(email)

        public fun toTerms(mode: LegalDocumentType, onlyAgree: Boolean): NavDirections = ToTerms(mode, onlyAgree)
    }
}
