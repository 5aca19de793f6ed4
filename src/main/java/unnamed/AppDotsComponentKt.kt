/*
 * Draws one small dot in the active color or the normal color, each passed with a theme color to
 * use when it is left unspecified.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun AppDotsComponent(
    isActive: Boolean = false,
    circleColor: Color = Color.Unspecified,
    activeCircleColor: Color = Color.Unspecified
) {
    Spacer(
        modifier = Modifier
            .size(AppTheme.spacing.small)
            .background(
                color = if (isActive) {
                    takeIfNotUnspecified(activeCircleColor, AppTheme.colors.fgAccent)
                } else {
                    // The inactive theme default is the primary foreground at 30% alpha, so idle
                    // dots look dimmed.
                    takeIfNotUnspecified(circleColor, AppTheme.colors.fgPrimary.copy(alpha = 0.3f))
                },
                shape = RoundedCornerShape(AppTheme.spacing.small)
            )
    )
}
