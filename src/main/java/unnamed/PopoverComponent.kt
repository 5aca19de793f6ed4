/*
 * A popover over the screen: an optional header and text, and one button on the right. The button
 * runs onActionRightClick; back, and a tap outside when closeByOutsideClick, run onClose.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun PopoverComponent(
    header: String? = null,
    text: String? = null,
    actionRightText: String,
    onActionRightClick: () -> Unit,
    closeByOutsideClick: Boolean = false,
    onClose: () -> Unit,
) {
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(dismissOnClickOutside = closeByOutsideClick),
    ) {
        Column(
            modifier = Modifier
                .setTagAndId("PopoverComponent")
                .fillMaxWidth()
                .background(AppTheme.colors.bgSurface, RoundedCornerShape(AppTheme.spacing.medium))
                .padding(AppTheme.spacing.extraLarge),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        ) {
            header?.let { Text(text = it, style = AppTheme.typography.titleLarge, color = AppTheme.colors.fgPrimary) }
            text?.let { Text(text = it, style = AppTheme.typography.bodyMedium, color = AppTheme.colors.fgSecondary) }
            PrimaryButtonComponent(
                modifier = Modifier.fillMaxWidth(),
                text = actionRightText,
                onClick = onActionRightClick,
            )
        }
    }
}
