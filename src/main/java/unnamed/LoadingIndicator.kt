/*
 * The app's progress spinner in the accent colour. Full screen, it fills the available space and
 * sits in its centre; otherwise it takes only its own size.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    isFullScreen: Boolean = false,
) {
    if (isFullScreen) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = AppTheme.colors.fgAccent)
        }
    } else {
        CircularProgressIndicator(modifier = modifier, color = AppTheme.colors.fgAccent)
    }
}
