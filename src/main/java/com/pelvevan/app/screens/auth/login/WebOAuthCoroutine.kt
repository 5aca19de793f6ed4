/*
 * Routes login screen effects. OpenOAuth launches the web OAuth page in a Custom Tab, and Finished
 * sets the shared loggedIn state to true.
 */
package com.pelvevan.app.screens.auth.login

import android.content.Context
import androidx.compose.runtime.MutableState

fun LoginFragment.handleWebOAuthEffect(
    context: Context,
    loggedIn: MutableState<Boolean>,
    effect: LoginEffect,
) {
    when (effect) {
        is LoginEffect.OpenOAuth -> launchWebOAuth(context, effect.data)
        is LoginEffect.Finished -> loggedIn.value = true
    }
}
