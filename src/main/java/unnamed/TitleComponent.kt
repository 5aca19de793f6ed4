/*
 * The heading at the top of a screen's content: one line of headline text in the primary
 * foreground colour.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TitleComponent(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier = modifier,
        color = AppTheme.colors.fgPrimary,
        style = AppTheme.typography.headlineSmall,
    )
}
