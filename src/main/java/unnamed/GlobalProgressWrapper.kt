/*
 * Shows a screen's content with its view model's screen-wide progress indicator centred over it
 * while the indicator is on.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun GlobalProgressWrapper(
    viewModel: BaseViewModel,
    content: @Composable () -> Unit,
) {
    val isProgressVisible by viewModel.globalProgressVisibility().observeAsState(false)
    Box(modifier = Modifier.fillMaxSize()) {
        content()
        if (isProgressVisible) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center).setTagAndId("global_progress"))
        }
    }
}
