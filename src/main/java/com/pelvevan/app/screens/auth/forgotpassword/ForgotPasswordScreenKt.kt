/*
 * The forgot-password screen: a title, the e-mail field (its required message when empty) and
 * the button that sends the reset link.
 */
package com.pelvevan.app.screens.auth.forgotpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.Modifier
import unnamed.AppTheme
import unnamed.InputFieldComponent
import unnamed.LoadingIndicator
import unnamed.PrimaryButtonComponent
import unnamed.getAppString
import unnamed.getInputStateFromValidationResult

/**
 * The state is collected with lifecycle awareness, so collection pauses while the screen's
 * lifecycle is below STARTED and recomposes on each State copy.
 */
@Composable
fun ForgotPasswordScreen(viewModel: ForgotPasswordViewModel) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // While a request runs, the whole form gives way to a full-screen indicator and returns early,
    // so the button cannot be pressed again; the typed e-mail stays in the state and comes back
    // when loading ends.
    if (state.loading) {
        LoadingIndicator(isFullScreen = true)
        return
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        Text(text = getAppString("forgot_password"), style = AppTheme.typography.headlineLarge)
        // The field's state comes from emailValidation, which onSubmit sets to a Required failure
        // for a blank or whitespace-only e-mail and onEmailChanged clears on every edit, so the
        // required text disappears on the next keystroke.
        InputFieldComponent(
            modifier = Modifier.fillMaxWidth(),
            label = getAppString("username"),
            value = state.email,
            inputState = getInputStateFromValidationResult(state.emailValidation, "username_required"),
            onValueChange = viewModel::onEmailChanged,
        )
        // onSubmit starts the request only when the e-mail is not blank; on success it fires sent,
        // and the fragment then navigates back.
        PrimaryButtonComponent(modifier = Modifier.fillMaxWidth(), text = getAppString("confirm"), onClick = viewModel::onSubmit)
    }
}
