/*
 * A popover over the screen: an optional image, a title, a message and one confirm button, with a
 * close button in its corner; a tap outside closes it when dismissOnClickOutside is set. It shows
 * only while isVisible is true. The other forms name the title header or keep it, the message
 * description or text, the button's text buttonText or actionRightText and its handlers onConfirm
 * and onDismiss, or onActionRightClick and onClose.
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
import androidx.compose.ui.window.DialogProperties

@Composable
fun PopoverComponent(
    title: String?,
    message: String?,
    confirmText: String = getAppString("close"),
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
    isVisible: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    imageResource: Int = -1,
    image: (@Composable () -> Unit)? = if (imageResource == -1) null else { { IconComponent(icon = imageResource) } },
) {
    if (!isVisible) return
    Dialog(onDismissRequest = onCloseClick, properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(AppTheme.shapes.large)
                .background(AppTheme.colors.bgContainerDefault)
                .padding(AppTheme.spacing.large),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                image?.invoke()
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

@Composable
fun PopoverComponent(
    title: String,
    description: String?,
    buttonText: String,
    onDismiss: () -> Unit,
    dismissOnClickOutside: Boolean = false,
    onConfirm: () -> Unit,
) = PopoverComponent(
    title = title,
    message = description,
    confirmText = buttonText,
    onConfirmClick = onConfirm,
    onCloseClick = onDismiss,
    dismissOnClickOutside = dismissOnClickOutside,
)

@Composable
@JvmName("HeaderPopoverComponent")
fun PopoverComponent(
    header: String? = null,
    text: String? = null,
    actionRightText: String,
    onActionRightClick: () -> Unit,
    closeByOutsideClick: Boolean = false,
    onClose: () -> Unit,
) = PopoverComponent(
    title = header,
    message = text,
    confirmText = actionRightText,
    onConfirmClick = onActionRightClick,
    onCloseClick = onClose,
    dismissOnClickOutside = closeByOutsideClick,
)
