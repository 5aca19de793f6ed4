/*
 * Logs in from a stored credential. When the store returns an email and password, the email is set
 * first and then Submit sends the password. A null result sends nothing.
 */
package com.pelvevan.app.screens.auth.login

import android.content.Context
import unnamed.CredentialStoreProvider
import unnamed.PasswordRetriever

suspend fun LoginFragment.retrievePasswordAndLogin(context: Context) {
    val credentialStore = CredentialStoreProvider.get(context)
    PasswordRetriever.retrievePassword(credentialStore, context)?.let { (email, password) ->
        viewModel.onAction(LoginAction.SetEmail(email))
        viewModel.onAction(LoginAction.Submit(LoginViewModel.Credentials(password, true, true)))
    }
}
