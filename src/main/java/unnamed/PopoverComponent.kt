/*
 * The app's message dialog: a title, an optional description and one button. Tapping outside
 * dismisses it when dismissOnClickOutside is set.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

@Composable
fun PopoverComponent(
    title: String,
    description: String?,
    buttonText: String,
    onDismiss: () -> Unit,
    dismissOnClickOutside: Boolean = false,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside),
        title = { Text(title) },
        text = description?.let { { Text(it) } },
        confirmButton = { PrimaryButtonComponent(text = buttonText, onClick = onConfirm) },
        containerColor = AppTheme.colors.bgCard,
    )
}
