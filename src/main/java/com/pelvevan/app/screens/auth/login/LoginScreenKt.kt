/*
 * Builds a stateless Compose login screen with a toolbar, title, social sign-in buttons, an "or"
 * separator, username and password fields, a forgot-password link, and sign-in and create-account
 * buttons. Every value it shows comes in as a parameter, and every user interaction goes out as a
 * LoginAction through the single onAction callback, so the caller owns the state and decides how
 * to respond. While isLoading is true, a full-screen loading indicator replaces the whole form.
 * The only local state is inside the username field, which tracks whether it has been focused and
 * whether a username check has already been requested.
 */
package com.pelvevan.app.screens.auth.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import unnamed.AppTheme
import unnamed.ButtonType
import unnamed.Drawables
import unnamed.InputFieldComponent
import unnamed.LoadingIndicator
import unnamed.PasswordFieldComponent
import unnamed.PrimaryButtonComponent
import unnamed.SocialProvider
import unnamed.ValidationError
import unnamed.ValidationResult
import unnamed.getAppString
import unnamed.getInputStateFromValidationResult
import unnamed.noRippleClickable
import unnamed.setTagAndId

/**
 * Entry point of the screen. It only arranges the sections in order, and it passes onAction down
 * so that every child reports through the same callback.
 */
@Composable
fun LoginScreen(
    username: String,
    password: String,
    isLoading: Boolean,
    isUsernameValid: Boolean,
    isWalletConnectEnabled: Boolean,
    usernameValidation: ValidationResult<out ValidationError>?,
    passwordValidation: ValidationResult<out ValidationError>?,
    passwordErrorKey: String,
    onAction: (LoginAction) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Because the form leaves composition while loading, its remembered scroll position and
        // the username field's remembered flags are discarded, so they start fresh once loading
        // ends.
        if (isLoading) {
            LoadingIndicator(isFullScreen = true)
        } else {
            // The padding comes before verticalScroll in the modifier chain, so the content
            // scrolls inside the padded area and the buttons stay reachable on short screens.
            Column(
                modifier =
                    Modifier
                        .setTagAndId("LoginScreen")
                        .fillMaxSize()
                        .padding(horizontal = AppTheme.spacing.extraLarge)
                        .padding(bottom = AppTheme.spacing.large)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)
            ) {
                LoginToolbar(onAction)

                TitleView()

                Form(
                    username,
                    isUsernameValid,
                    isWalletConnectEnabled,
                    usernameValidation,
                    password,
                    passwordValidation,
                    passwordErrorKey,
                    onAction
                )

                Buttons(onAction, username, password)
            }
        }
    }
}

/**
 * Receives the raw username and password only to decide whether sign-in is allowed and to build
 * the Login action.
 */
@Composable
private fun Buttons(
    onAction: (LoginAction) -> Unit,
    username: String,
    password: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.spacing.medium)
    ) {
        // The boolean is true only when both strings are non-empty, and the validation results are
        // not consulted. For example, "a" and "b" enable the button, while "a" and "" do not. The
        // click sends the values captured in this composition.
        PrimaryButtonComponent(
            Modifier.setTagAndId("LoginScreen_LoginButton").fillMaxWidth(),
            username.isNotEmpty() && password.isNotEmpty(),
            getAppString("sign_in"),
            onClick = { onAction(LoginAction.Login(username, password)) }
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

        Text(
            text = getAppString("new_user_sign_in"),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.fgSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyLarge
        )

        // A text-style button with accent color that sends CreateAccount and carries no data.
        PrimaryButtonComponent(
            modifier = Modifier.fillMaxWidth(),
            text = getAppString("create_account"),
            type = ButtonType.Text,
            onClick = { onAction(LoginAction.CreateAccount) },
            textColor = AppTheme.colors.fgAccent
        )
    }
}

/**
 * Shows a right-aligned link; tapping it sends ForgotPassword with no ripple feedback.
 */
@Composable
private fun ForgottenPasswordText(onAction: (LoginAction) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        Text(
            text = getAppString("forgot_password"),
            modifier = Modifier.noRippleClickable { onAction(LoginAction.ForgotPassword) },
            color = AppTheme.colors.fgAccent,
            style = AppTheme.typography.titleMedium
        )
    }
}

/**
 * Groups the social buttons, the separator, the input fields and the forgot-password link in a
 * single column with medium spacing between them.
 */
@Composable
private fun Form(
    username: String,
    isUsernameValid: Boolean,
    isWalletConnectEnabled: Boolean,
    usernameValidation: ValidationResult<out ValidationError>?,
    password: String,
    passwordValidation: ValidationResult<out ValidationError>?,
    passwordErrorKey: String,
    onAction: (LoginAction) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)
    ) {
        QuickLoginButtons(isWalletConnectEnabled, onAction)

        AuthSeparator()

        InputFields(
            username,
            isUsernameValid,
            usernameValidation,
            password,
            passwordValidation,
            passwordErrorKey,
            onAction
        )

        ForgottenPasswordText(onAction)
    }
}

/**
 * Emits both fields directly, without its own container, so the Form column's spacing also
 * separates the username field from the password field. The username flag is typed as nullable
 * here, but LoginScreen always supplies a non-null value.
 */
@Composable
private fun InputFields(
    username: String,
    isUsernameValid: Boolean?,
    usernameValidation: ValidationResult<out ValidationError>?,
    password: String,
    passwordValidation: ValidationResult<out ValidationError>?,
    passwordErrorKey: String,
    onAction: (LoginAction) -> Unit,
) {
    LoginField(username, usernameValidation, onAction, isUsernameValid)

    // Unlike the username field, the password field's error key is supplied by the caller instead
    // of being fixed, so the caller picks which message to show.
    PasswordFieldComponent(
        Modifier.setTagAndId("LoginScreen_PasswordField"),
        password,
        getAppString("password"),
        getInputStateFromValidationResult(passwordValidation, passwordErrorKey),
        isUsernameValid,
        onValueChange = { newPassword -> onAction(LoginAction.PasswordChanged(newPassword)) }
    )
}

/**
 * Username input that also decides when to ask the caller for a server-side username check through
 * ValidateUsername.
 */
@Composable
private fun LoginField(
    username: String,
    usernameValidation: ValidationResult<out ValidationError>?,
    onAction: (LoginAction) -> Unit,
    isUsernameValid: Boolean?,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // These remembered flags survive recomposition. hasBeenFocused switches to true on the
        // first focus and is never reset.
        val hasBeenFocused = remember { mutableStateOf(false) }
        val isValidationRequested = remember { mutableStateOf(false) }

        // request the username check once, after the field was focused and the username is known to be invalid
        if (hasBeenFocused.value && isUsernameValid == false && !isValidationRequested.value) {
            onAction(LoginAction.ValidateUsername(username))
            // The flag is set during composition, so later recompositions do not send the check
            // again while the username is unchanged. A null isUsernameValid never triggers the
            // check, because only an explicit false does.
            isValidationRequested.value = true
        }

        InputFieldComponent(
            Modifier
                .setTagAndId("LoginScreen_UsernameField")
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // Losing focus does not clear the flag, so once the field has been
                        // focused, later invalid results can still trigger a check.
                        hasBeenFocused.value = true
                    }
                },
            getAppString("username"),
            value = username,
            inputState = getInputStateFromValidationResult(usernameValidation, "username_required"),
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            onValueChange = { newUsername ->
                isValidationRequested.value = false
                onAction(LoginAction.UsernameChanged(newUsername))
            }
        )
    }
}

/**
 * Shows the logo on the left and a close icon on the right; the weighted spacer pushes the icon to
 * the far edge, and tapping the icon sends Close.
 */
@Composable
private fun LoginToolbar(onAction: (LoginAction) -> Unit) {
    Row(
        modifier = Modifier.height(AppTheme.dimension.navigationTopBarHeight).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(Drawables.ic_logo),
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimension.iconLarge)
        )

        Spacer(modifier = Modifier.weight(1f))

        Image(
            painter = painterResource(Drawables.ic_action_close),
            contentDescription = null,
            modifier =
                Modifier
                    .size(AppTheme.dimension.iconMedium)
                    .noRippleClickable { onAction(LoginAction.Close) },
            colorFilter = ColorFilter.tint(AppTheme.colors.fgSecondary)
        )
    }
}

/**
 * Shows two or three equal-weight buttons. When WalletConnect is disabled, Google and X each take
 * half the row.
 */
@Composable
private fun QuickLoginButtons(
    isWalletConnectEnabled: Boolean,
    onAction: (LoginAction) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)
    ) {
        SocialButton(Modifier.weight(1f), SocialProvider.Google, Drawables.ic_google, onAction)
        SocialButton(Modifier.weight(1f), SocialProvider.X, Drawables.ic_x, onAction)
        if (isWalletConnectEnabled) {
            SocialButton(Modifier.weight(1f), SocialProvider.WalletConnect, Drawables.ic_walletconnect, onAction)
        }
    }
}

/**
 * Only the icon image is clickable, not the whole bordered row, so taps on the padding around the
 * icon send nothing. Tapping the icon sends SocialLogin with the given provider.
 */
@Composable
private fun SocialButton(
    modifier: Modifier,
    provider: SocialProvider,
    icon: Int,
    onAction: (LoginAction) -> Unit,
) {
    Row(
        modifier =
            modifier
                .border(
                    AppTheme.dimension.borderSizeSM,
                    AppTheme.colors.outlineActive,
                    AppTheme.shapes.medium
                )
                .height(AppTheme.dimension.buttonMinHeightLG)
                .background(AppTheme.colors.bgInputDefault, AppTheme.shapes.medium)
                .padding(AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.noRippleClickable { onAction(LoginAction.SocialLogin(provider)) }
        )
    }
}

/**
 * Headline that reuses the same "sign_in" string as the login button.
 */
@Composable
private fun TitleView() {
    Row {
        Text(
            text = getAppString("sign_in"),
            style = AppTheme.typography.headlineLarge
        )
    }
}
