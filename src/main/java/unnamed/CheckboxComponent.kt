/*
 * The app's checkbox in the given colours: the fill when checked, the border when not, and the
 * check mark.
 */
package unnamed

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun CheckboxComponent(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    checkedColor: Color,
    borderColor: Color,
    checkmarkColor: Color,
    modifier: Modifier = Modifier,
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = CheckboxDefaults.colors(
            checkedColor = checkedColor,
            uncheckedColor = borderColor,
            checkmarkColor = checkmarkColor,
        ),
    )
}
