/*
 * The text input the payment forms use: AppInputFieldComponent with an optional leading icon (-1
 * for none) and, with hideKeyboardOnDone, a Done key that closes the keyboard.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction

@Composable
fun InputFieldComponent(
    modifier: Modifier = Modifier,
    label: String = "",
    value: String,
    icon: Int = -1,
    iconRes: Int = icon,
    maxLength: Int = -1,
    validation: FieldValidationResult = FieldValidationResult.NotValidated,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    readOnly: Boolean = false,
    singleLine: Boolean = false,
    hideKeyboardOnDone: Boolean = false,
    onValueChange: (String) -> Unit,
) {
    val keyboard = LocalSoftwareKeyboardController.current
    AppInputFieldComponent(
        modifier = modifier,
        label = label,
        value = value,
        readOnly = readOnly,
        maxLength = maxLength,
        leadingIconRes = iconRes,
        trailingIconEnabled = false,
        validation = validation,
        keyboardOptions = if (hideKeyboardOnDone) keyboardOptions.copy(imeAction = ImeAction.Done) else keyboardOptions,
        keyboardActions = KeyboardActions(onDone = { if (hideKeyboardOnDone) keyboard?.hide() }),
        onValueChange = onValueChange,
        singleLine = singleLine,
    )
}
