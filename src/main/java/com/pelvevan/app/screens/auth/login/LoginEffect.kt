/*
 * One-off effects of the login screen: OpenOAuth opens the provider's sign-in page (its URL) in a
 * Custom Tab; Finished shows the wallet sign-in over the form.
 */
package com.pelvevan.app.screens.auth.login

sealed interface LoginEffect {
    data class OpenOAuth(val data: String) : LoginEffect

    data object Finished : LoginEffect
}
