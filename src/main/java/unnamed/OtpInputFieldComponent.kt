/*
 * The field for a one-time code: digits only, the Done key confirms, and an error state shows
 * its text under the field.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * The caller owns value and must pass the filtered text back, because the field shows only what
 * value holds; pasting "12-34" sends "1234" to onValueChange.
 */
@Composable
fun OtpInputFieldComponent(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String,
    inputState: InputState,
    onDone: () -> Unit,
) {
    // isError and supportingText rest on the same InputState check, so the error outline and the
    // message under the field always appear together and go away together once the state leaves
    // Error.
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it.filter(Char::isDigit)) },
        modifier = modifier,
        label = { Text(label) },
        isError = inputState is InputState.Error,
        supportingText = (inputState as? InputState.Error)?.let { { Text(it.message, color = AppTheme.colors.error) } },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
    )
}
