/*
 * The splash's version-check state: a progress indicator while checking, and the error with a
 * retry button when the check failed.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun UpdateCheckUI(
    modifier: Modifier = Modifier,
    isChecking: Boolean,
    error: String?,
    onRetry: () -> Unit,
) {
    // Fills the space it is given and centres whichever content is shown in both directions.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Checking takes precedence: an error passed while isChecking is true is not shown, and
        // with no check and no error the column stays empty.
        if (isChecking) {
            CircularProgressIndicator()
        } else if (error != null) {
            Text(text = error)
            // Calls onRetry as given; what a retry does is left to the caller, which also supplies
            // the next isChecking and error.
            Button(onClick = onRetry) { Text(text = stringResource(StringResourceIds.retry)) }
        }
    }
}
