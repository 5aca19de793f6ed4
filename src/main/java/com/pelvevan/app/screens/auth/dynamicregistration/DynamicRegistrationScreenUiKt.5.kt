/*
 * Composable pieces of a dynamic registration form: a row of social sign-in buttons built from a
 * field's values, a text input with focus tracking, a resend button with a countdown, an
 * error-code mapper and a step title. Each composable draws only from its parameters and sends
 * user actions back through lambdas, so the caller owns all form state. Only the text input keeps
 * local state, which is whether it is focused.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import unnamed.AppTheme
import unnamed.Drawables
import unnamed.FormField
import unnamed.AppInputFieldComponent
import unnamed.ValidationError
import unnamed.ValidationResult
import unnamed.buttonText
import unnamed.getAutofillContentType
import unnamed.getAppString
import unnamed.getInputStateFromValidationResult
import unnamed.noRippleClickable

/**
 * Draws one equal-width button per recognized social type; each click passes the entry's
 * inputTypeValue first and its label second.
 */
@Composable
fun SocialRegistration(fields: FormField, onClick: (inputType: String, inputTypeValue: String) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.Top
    ) {
        // Entries are destructured by position: the first is ignored, then type, label and
        // inputTypeValue. A null values list leaves the row empty.
        fields.values?.forEach { (_, inputType, label, inputTypeValue) ->
            when (SocialLoginType.fromValue(inputType)) {
                SocialLoginType.Google -> SocialButton(
                    modifier = Modifier.weight(1f),
                    imageRes = Drawables.ic_google,
                    onClick = { onClick(inputTypeValue, label) }
                )

                SocialLoginType.X -> SocialButton(
                    modifier = Modifier.weight(1f),
                    imageRes = Drawables.ic_x,
                    onClick = { onClick(inputTypeValue, label) }
                )

                SocialLoginType.Facebook -> SocialButton(
                    modifier = Modifier.weight(1f),
                    imageRes = Drawables.ic_facebook,
                    onClick = { onClick(inputTypeValue, label) }
                )

                SocialLoginType.WalletConnect -> SocialButton(
                    modifier = Modifier.weight(1f),
                    imageRes = Drawables.ic_walletconnect,
                    onClick = { onClick(inputTypeValue, label) }
                )

                // Unrecognized types draw nothing, so weight(1f) splits the width among recognized
                // buttons only; three known entries each get a third minus spacing.
                null -> Unit
            }
        }
    }
}

/**
 * The placeholder argument is what identifies the field in every onTextChanged call.
 */
@Composable
fun TextInputField(
    labelText: String?,
    label: String,
    placeholder: String,
    inputResult: ValidationResult<out ValidationError>?,
    inputType: String,
    inputValue: KeyboardType,
    formField: FormField,
    onTextChanged: (inputType: String, inputTypeValue: String?, isValid: Boolean) -> Unit,
    hasBiometrics: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Remembered across recompositions and starting false, so the blur report below only fires
        // after the field has been focused at least once.
        var isFocused by remember { mutableStateOf(false) }
        // Input is disabled while hasBiometrics is true. Each edit passes isFocused as the third
        // callback argument, so a change made while unfocused reports false.
        AppInputFieldComponent(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    // Report the current value once the field loses focus.
                    if (isFocused && !focusState.isFocused) {
                        // On blur the callback gets labelText as the value and true as the
                        // validity flag, whatever the field holds.
                        onTextChanged(placeholder, labelText, true)
                    }
                    // Updated after the check so the comparison above sees the previous focus
                    // state.
                    isFocused = focusState.isFocused
                },
            value = labelText.orEmpty(),
            validation = getInputStateFromValidationResult(
                inputResult,
                inputType
            ),
            label = getAppString(label),
            enabled = !hasBiometrics,
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = inputValue,
                imeAction = ImeAction.Next
            ),
            contentType = formField.getAutofillContentType(),
            singleLine = true,
            trailingIconEnabled = false,
            onValueChange = { it: String ->
                onTextChanged(
                    placeholder,
                    it,
                    isFocused
                )
            },
        )
    }
}

@Composable
fun TimeoutTextButton(value: Int, resendFormField: FormField, onClick: (FormField) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A var because the countdown branch below rewrites it.
        var labelText = getAppString(resendFormField.buttonText)
        // While the timeout runs, the remaining seconds are appended and the text is dimmed.
        val textColor = if (value > 0) {
            // For example, value 5 shows the label followed by " (5)"; zero or a negative value
            // shows the bare label in the primary color.
            labelText = "$labelText ($value)"
            AppTheme.colors.fgSecondary
        } else {
            AppTheme.colors.fgPrimary
        }
        val spacing = AppTheme.spacing.medium
        // The click handler fires whether or not the countdown is running, so any gating is up to
        // the caller.
        Text(
            text = labelText,
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable { onClick(resendFormField) }
                .padding(start = spacing, end = spacing, bottom = spacing),
            color = textColor,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.titleMedium
        )
    }
}

// Maps known backend error codes to their registration string keys.
fun replaceErrors(value: String?): String? {
    // Lowercasing makes matching case-insensitive: "EmailExists" becomes "register_emailexists".
    // Unknown codes come back unchanged in their original case, and null stays null.
    return when (value?.lowercase()) {
        "notfound" -> "register_notfound"
        "emailexists" -> "register_emailexists"
        "loginexists" -> "register_loginexists"
        "phonenumberexists" -> "register_phonenumberexists"
        "personexists" -> "register_personexists"
        else -> value
    }
}

/**
 * The string key is built from the step number, so title 2 looks up "sign_up_2".
 */
@Composable
fun TitleView(title: Long) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = getAppString("sign_up_$title"),
            style = AppTheme.typography.headlineMedium
        )
    }
}
