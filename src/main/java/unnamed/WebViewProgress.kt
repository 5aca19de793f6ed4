/*
 * The internal web view's loading indicator, centred over the page.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Fills all the space its parent gives it and centres one indeterminate circular indicator in the
 * theme's accent colour, shown while the internal web view loads a page.
 */
@Composable
fun WebViewProgress() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppTheme.colors.fgAccent)
    }
}
