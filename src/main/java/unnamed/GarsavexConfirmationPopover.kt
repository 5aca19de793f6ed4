/*
 * The lobby's popover for a biometric (Garsavex) check that the user status forces: go to the
 * check, or skip it. While the result of a started check is awaited the go button is disabled.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun GarsavexConfirmationPopover(isWaiting: Boolean, onGoToGarsavexClick: () -> Unit, onSkipClick: () -> Unit) {
    Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        Column {
            Text(getAppString("biometric_verification_title"))
            Text(getAppString("biometric_verification_description"))
            Button(onClick = onGoToGarsavexClick, enabled = !isWaiting) { Text(getAppString("biometric_verification_start")) }
            TextButton(onClick = onSkipClick) { Text(getAppString("skip")) }
        }
    }
}
