/*
 * Shows or hides its content with the app's fade-and-resize animation.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The content runs in AnimatedVisibilityScope, so it can add its own enter and exit effects on top
 * of the shared fade and resize.
 */
@Composable
fun AppAnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Entering fades in while the height grows from zero, and exiting fades out while it shrinks
    // back, so the content below moves smoothly instead of jumping; when exiting, the content
    // stays composed until the animation ends.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
        content = content,
    )
}
