/*
 * A notice card of a type's colour with an optional title above its message.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ToastComponent(
    modifier: Modifier = Modifier,
    type: ToastType,
    title: String?,
    message: String,
    elevation: Dp = 4.dp,
) {
    val color = when (type) {
        ToastType.Info -> AppTheme.colors.fgAccent
        ToastType.Success -> AppTheme.colors.alertSuccess
        ToastType.Warning, ToastType.Error -> AppTheme.colors.alertError
    }
    Surface(modifier = modifier, shape = AppTheme.shapes.medium, color = AppTheme.colors.bgContainerDefault, shadowElevation = elevation) {
        Column(modifier = Modifier.padding(AppTheme.spacing.large), verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)) {
            title?.let { Text(text = it, style = AppTheme.typography.titleSmall, color = color) }
            Text(text = message, style = AppTheme.typography.bodyMedium, color = AppTheme.colors.fgPrimary)
        }
    }
}
