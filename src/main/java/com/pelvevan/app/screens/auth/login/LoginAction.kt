/*
 * What the login screen sends to LoginViewModel.onAction: edits of the two fields, the username
 * check, the sign-in and create-account buttons, the forgot-password link, the close icon, a quick
 * sign-in button, and the e-mail and password of a stored credential (SetEmail, then Submit).
 */
package com.pelvevan.app.screens.auth.login

import unnamed.SocialProvider

sealed interface LoginAction {
    data class UsernameChanged(val username: String) : LoginAction

    data class PasswordChanged(val password: String) : LoginAction

    data class ValidateUsername(val username: String) : LoginAction

    data class Login(val username: String, val password: String) : LoginAction

    data class SetEmail(val email: String) : LoginAction

    data class Submit(val credentials: LoginViewModel.Credentials) : LoginAction

    data class SocialLogin(val provider: SocialProvider) : LoginAction

    data object CreateAccount : LoginAction

    data object ForgotPassword : LoginAction

    data object Close : LoginAction
}
