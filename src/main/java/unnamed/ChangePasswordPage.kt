/*
 * The account settings' change-password page as the main menu sheet shows it (ChangePasswordScreenRoute):
 * a title, the current password and the new one (each with its required message when empty) and the save
 * button. A refused change shows in an error dialog titled change_password_error_title; once saved,
 * the sheet goes back to the account settings.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun ChangePasswordPage(navigator: Navigator) {
    val viewModel = koinViewModel<ChangePasswordViewModel>()
    val activity = LocalActivity.current as BaseBindingActivity<*, *>
    ObserveLiveEvent(viewModel.showErrorDialog) {
        activity.showCommonErrorDialog(it, activity.getAppString(StringResourceIds.change_password_error_title))
    }
    val state by viewModel.state.collectAsStateWithLifecycle()
    LaunchedEffect(state.done) { if (state.done) navigator.back() }
    if (state.loading) {
        LoadingIndicator(isFullScreen = true)
        return
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        Text(text = getAppString("settings_security"), style = AppTheme.typography.headlineLarge)
        PasswordFieldComponent(
            modifier = Modifier.fillMaxWidth(),
            value = state.oldPassword,
            label = getAppString("password"),
            fieldValidationState = getInputStateFromValidationResult(state.oldPasswordValidation, "login_password_required"),
            isEditVisible = null,
            onValueChange = viewModel::onOldPasswordChanged,
        )
        PasswordFieldComponent(
            modifier = Modifier.fillMaxWidth(),
            value = state.newPassword,
            label = getAppString("new_password"),
            fieldValidationState = getInputStateFromValidationResult(state.newPasswordValidation, "login_password_required"),
            isEditVisible = null,
            onValueChange = viewModel::onNewPasswordChanged,
        )
        PrimaryButtonComponent(modifier = Modifier.fillMaxWidth(), text = getAppString("confirm"), onClick = viewModel::onSubmit)
    }
}
