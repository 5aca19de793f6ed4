/*
 * The navigation graph of the auth sheet (AuthBottomSheet), built in code: it starts at login,
 * whose actions lead to registration, forgot password and terms (registration and forgot password
 * are here), or at the destination the sheet was opened for: the registration or the biometric
 * (Garsavex) verification prompt.
 */
package com.pelvevan.app.screens.lobby

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationFragment
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordFragment
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.app.screens.auth.verification.garsavex.GarsavexVerificationFragment

@Suppress("DEPRECATION")
fun NavController.createAuthNavGraph(startDestination: Int = R.id.loginFragment): NavGraph =
    createGraph(R.id.nav_bottom_sheet_login, startDestination) {
        fragment<LoginFragment>(R.id.loginFragment) {
            action(R.id.toRegister) { destinationId = R.id.registerFragment }
            action(R.id.action_loginFragment_to_forgotPasswordFragment) { destinationId = R.id.forgotPasswordFragment }
            action(R.id.toTerms) { destinationId = R.id.termsFragment }
        }
        fragment<DynamicRegistrationFragment>(R.id.registerFragment)
        fragment<ForgotPasswordFragment>(R.id.forgotPasswordFragment)
        fragment<GarsavexVerificationFragment>(R.id.garsavexVerificationFragment)
    }
