/*
 * The time-out message: its title and text, and buttons to withdraw, contact support or close.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TimeoutMessageContent(viewModel: TimeoutMessageViewModel) = AppTheme {
    Column(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.bgPage).padding(AppTheme.spacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        TitleComponent(title = getAppString("timeout_title"))
        Text(text = getAppString("timeout_message"), style = AppTheme.typography.bodyLarge, color = AppTheme.colors.fgSecondary)
        PrimaryButtonComponent(modifier = Modifier.fillMaxWidth(), text = getAppString("withdraw")) {
            viewModel.onAction(TimeoutMessageViewModel.Action.OpenWithdrawals)
        }
        SecondaryButtonComponent(modifier = Modifier.fillMaxWidth(), text = getAppString("contact_support")) {
            viewModel.onAction(TimeoutMessageViewModel.Action.ContactSupport)
        }
        SecondaryButtonComponent(modifier = Modifier.fillMaxWidth(), text = getAppString("close")) {
            viewModel.onAction(TimeoutMessageViewModel.Action.Close)
        }
    }
}
