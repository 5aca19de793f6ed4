/*
 * The app's single-line text input: AppInputFieldComponent with an optional leading icon (iconRes,
 * -1 for none) and trailing content, its validation message under it (Error shows as Invalid), the
 * keyboard the caller asks for, a Done key that closes the keyboard with hideKeyboardOnDone, and the
 * focus cleared on the keyboard's action when clearFocusOnImeAction is set.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

@Composable
fun InputFieldComponent(
    modifier: Modifier = Modifier,
    label: String = "",
    value: String,
    enabled: Boolean = true,
    icon: Int = -1,
    iconRes: Int = icon,
    iconSize: Dp = AppTheme.dimension.iconMedium,
    textColor: Color = Color.Unspecified,
    maxLength: Int = -1,
    validation: FieldValidationResult = FieldValidationResult.NotValidated,
    inputState: FieldValidationResult = validation,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    readOnly: Boolean = false,
    singleLine: Boolean = false,
    hideKeyboardOnDone: Boolean = false,
    trailingContent: (@Composable () -> Unit)? = null,
    isPassword: Boolean = false,
    clearFocusOnImeAction: Boolean = false,
    autoFocus: Boolean = false,
    onValueChange: (String) -> Unit,
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    if (autoFocus) LaunchedEffect(Unit) { focusRequester.requestFocus() }
    AppInputFieldComponent(
        modifier = modifier.focusRequester(focusRequester),
        label = label,
        value = value,
        enabled = enabled,
        readOnly = readOnly,
        maxLength = maxLength,
        leadingIconRes = iconRes,
        color = textColor,
        trailingIconEnabled = false,
        validation = if (inputState is FieldValidationResult.Error) FieldValidationResult.Invalid(inputState.message) else inputState,
        keyboardOptions = if (hideKeyboardOnDone) keyboardOptions.copy(imeAction = ImeAction.Done) else keyboardOptions,
        keyboardActions = KeyboardActions {
            if (hideKeyboardOnDone) keyboard?.hide()
            if (clearFocusOnImeAction) focusManager.clearFocus()
        },
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        trailingContent = trailingContent,
        onValueChange = onValueChange,
        singleLine = singleLine,
        iconSize = iconSize,
    )
}
