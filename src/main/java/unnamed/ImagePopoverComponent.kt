/*
 * A popover over the screen with an image above its title and message, one confirm button, and a
 * close button in its corner: PopoverComponent with the image drawn large. It shows only while
 * isVisible is true.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ImagePopoverComponent(
    title: String?,
    message: String?,
    imageResource: Int,
    confirmText: String,
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
    isVisible: Boolean = true,
) = PopoverComponent(
    title = title,
    message = message,
    confirmText = confirmText,
    onConfirmClick = onConfirmClick,
    onCloseClick = onCloseClick,
    isVisible = isVisible,
    image = { IconComponent(icon = imageResource, size = AppTheme.dimension.iconExtraLarge) },
)
