/*
 * The app's single-line text input: an outlined field with an optional leading icon (iconRes, -1
 * for none) and trailing content, its validation message under it, the keyboard the caller asks
 * for, and the focus cleared on the keyboard's action when clearFocusOnImeAction is set.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

@Composable
fun InputFieldComponent(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    iconRes: Int = -1,
    iconSize: Dp = AppTheme.dimension.iconMedium,
    textColor: Color = Color.Unspecified,
    validation: FieldValidationResult = FieldValidationResult.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    trailingContent: (@Composable () -> Unit)? = null,
    isPassword: Boolean = false,
    clearFocusOnImeAction: Boolean = false,
    autoFocus: Boolean = false,
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    if (autoFocus) LaunchedEffect(Unit) { focusRequester.requestFocus() }
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.focusRequester(focusRequester),
        enabled = enabled,
        singleLine = singleLine,
        textStyle = AppTheme.typography.bodyLarge.copy(color = textColor.takeOrElse { AppTheme.colors.fgPrimary }),
        leadingIcon = if (iconRes == -1) null else {
            { Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(iconSize)) }
        },
        trailingIcon = trailingContent,
        isError = validation is FieldValidationResult.Error,
        supportingText = (validation as? FieldValidationResult.Error)?.let { { Text(it.message) } },
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions { if (clearFocusOnImeAction) focusManager.clearFocus() },
        shape = AppTheme.shapes.medium,
    )
}
