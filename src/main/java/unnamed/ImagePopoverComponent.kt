/*
 * A popover over the screen with an image above its title and message, one confirm button, and a
 * close button in its corner. It shows only while isVisible is true.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.window.Dialog

@Composable
fun ImagePopoverComponent(
    title: String?,
    message: String?,
    imageResource: Int,
    confirmText: String,
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
    isVisible: Boolean = true,
) {
    if (!isVisible) return
    Dialog(onDismissRequest = onCloseClick) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(AppTheme.shapes.large)
                .background(AppTheme.colors.bgSurface)
                .padding(AppTheme.spacing.extraLarge),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                IconComponent(icon = imageResource, size = AppTheme.dimension.iconExtraLarge)
                title?.let { Text(text = it, style = AppTheme.typography.titleLarge, color = AppTheme.colors.fgPrimary) }
                message?.let { Text(text = it, style = AppTheme.typography.bodyMedium, color = AppTheme.colors.fgSecondary) }
                PrimaryButtonComponent(modifier = Modifier.fillMaxWidth(), text = confirmText, onClick = onConfirmClick)
            }
            IconComponent(
                modifier = Modifier.align(Alignment.TopEnd).clickable(onClick = onCloseClick),
                icon = Drawables.ic_action_close,
                size = AppTheme.dimension.iconSmall,
            )
        }
    }
}
