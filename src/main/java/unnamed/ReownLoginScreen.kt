/*
 * The wallet sign-in step of a registration: it asks the user to sign in with a wallet in the Reown
 * modal; a back press leaves it.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ReownLoginScreen(onBackAction: () -> Unit) {
    BackHandler(onBack = onBackAction)
    Column(modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.medium)) {
        Text(text = getAppString("reown_open"), style = AppTheme.typography.bodyLarge, color = AppTheme.colors.fgPrimary)
    }
}
