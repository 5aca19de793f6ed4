/*
 * A notice in a screen's content that its data could not be loaded.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The notice spans the full width it is given. Its icon and its text share the alertError colour,
 * so they read as one notice.
 */
@Composable
fun ErrorNotice(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconComponent(icon = Drawables.ic_error_24, tint = AppTheme.colors.alertError)
        // The message is looked up by the key "something_went_wrong" rather than written here.
        Text(text = getAppString("something_went_wrong"), style = AppTheme.typography.bodyMedium, color = AppTheme.colors.alertError)
    }
}
