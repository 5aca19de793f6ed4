/*
 * The set-new-password screen: a title, the account's e-mail when the link names it, the new
 * password field (its required message when empty) and the save button.
 */
package com.pelvevan.app.screens.auth.resetpassword.setnewpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.AppTheme
import unnamed.LoadingIndicator
import unnamed.PasswordFieldComponent
import unnamed.PrimaryButtonComponent
import unnamed.getAppString
import unnamed.getInputStateFromValidationResult

/**
 * Redraws on each new State from the view model's StateFlow, which is collected only while the
 * lifecycle is at least started; every edit and the submit go back to the view model, which owns
 * the state.
 */
@Composable
fun SetNewPasswordScreen(viewModel: SetNewPasswordViewModel) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // While the save request runs, the early return skips the form, so only the full-screen
    // indicator is shown.
    if (state.loading) {
        LoadingIndicator(isFullScreen = true)
        return
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        Text(text = getAppString("resetPassword"), style = AppTheme.typography.headlineLarge)
        // The e-mail line appears only when the view model was built with one; it is fixed at
        // construction and is not part of State.
        viewModel.email?.let { Text(text = it, style = AppTheme.typography.bodyLarge) }
        PasswordFieldComponent(
            modifier = Modifier.fillMaxWidth(),
            value = state.newPassword,
            label = getAppString("password"),
            fieldValidationState = getInputStateFromValidationResult(state.passwordValidation, "login_password_required"),
            isEditVisible = null,
            onValueChange = viewModel::onPasswordChanged,
        )
        // No enabled flag is passed, so the button can be tapped with an empty field; onSubmit
        // rejects the empty field itself.
        PrimaryButtonComponent(modifier = Modifier.fillMaxWidth(), text = getAppString("confirm"), onClick = viewModel::onSubmit)
    }
}
