/*
 * The app's password input: AppInputFieldComponent with the characters hidden and the password
 * keyboard; the message of an invalid state shows under the field. isEditVisible is taken as the
 * callers pass it and changes nothing in this form.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation

@Composable
fun PasswordFieldComponent(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    fieldValidationState: FieldValidationResult,
    isEditVisible: Boolean?,
    onValueChange: (String) -> Unit,
) {
    AppInputFieldComponent(
        modifier = modifier,
        label = label,
        value = value,
        trailingIconEnabled = false,
        validation = fieldValidationState,
        keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Password),
        visualTransformation = PasswordVisualTransformation(),
        onValueChange = onValueChange,
        singleLine = true,
    )
}
