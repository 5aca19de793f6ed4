/*
 * The app's single-line text input: AppInputFieldComponent with the label, the value and the
 * state the caller gives; the message of an invalid state shows under the field.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun InputFieldComponent(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    inputState: FieldValidationResult = FieldValidationResult.Valid,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit,
) {
    AppInputFieldComponent(
        modifier = modifier,
        label = label,
        value = value,
        trailingIconEnabled = false,
        validation = inputState,
        keyboardOptions = keyboardOptions,
        onValueChange = onValueChange,
        singleLine = true,
    )
}
