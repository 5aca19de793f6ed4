/*
 * The withdrawal page's content in the app theme.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalViewModel

@Composable
fun WithdrawalContent(viewModel: WithdrawalViewModel) {
    TG_Theme { WithdrawalScreen(viewModel) }
}
