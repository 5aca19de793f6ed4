/*
 * The lobby's popover for the limits the user requested and must still confirm: each one can be
 * confirmed or cancelled.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

@Composable
fun LimitChangePopover(
    title: String,
    header: String,
    limits: List<PendingUserLimit>,
    onApply: (PendingUserLimit) -> Unit,
    onCancel: (PendingUserLimit) -> Unit,
) {
    Dialog(onDismissRequest = {}) {
        Column {
            Text(title)
            Text(header)
            limits.forEach { limit ->
                Row {
                    Button(onClick = { onApply(limit) }) { Text(getAppString("confirm")) }
                    TextButton(onClick = { onCancel(limit) }) { Text(getAppString("cancel")) }
                }
            }
        }
    }
}
