/*
 * A password input: the app's input field with the text masked, and an eye icon that shows it
 * while isEditVisible allows; the validation state is drawn as the input field draws it.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun PasswordFieldComponent(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    fieldValidationState: FieldValidationResult,
    isEditVisible: Boolean?,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    autoFillType: ContentType? = null,
    onValueChange: (String) -> Unit,
) {
    // shown is rememberSaveable, so whether the password is revealed survives rotation and process
    // recreation; it starts false, so the text is masked when first displayed.
    var shown by rememberSaveable { mutableStateOf(false) }
    // isEditVisible is compared with false rather than checked for true, so null acts like true:
    // the show/hide toggle appears for null and true, and only an explicit false removes it.
    AppInputFieldComponent(
        modifier = modifier,
        label = label,
        value = value,
        validation = fieldValidationState,
        keyboardOptions = keyboardOptions,
        visualTransformation = if (shown) VisualTransformation.None else PasswordVisualTransformation(),
        contentType = autoFillType,
        singleLine = true,
        trailingIconEnabled = isEditVisible != false,
        trailingContent = if (isEditVisible != false) {
            { Text(text = getAppString(if (shown) "hide" else "show"), modifier = Modifier.noRippleClickable { shown = !shown }) }
        } else {
            // With no trailing content, nothing else changes shown, so the masking stays as last
            // set: masked unless the user had revealed the text before the toggle went away.
            null
        },
        onValueChange = onValueChange,
    )
}
