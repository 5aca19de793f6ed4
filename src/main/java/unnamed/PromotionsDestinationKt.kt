/*
 * The promotions page as a destination of the main-menu sheet: the view model is built for the
 * path the sheet was opened with, and the places the page leads to are opened from here: deposit,
 * wallet, settings, transactions (profile) and the VIP club inside the sheet, login and
 * registration by the lobby after the sheet closes, other sites in the browser.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import com.pelvevan.app.screens.lobby.LobbyViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.PromotionsViewModel.NavigationTarget

@Composable
fun PromotionsDestination(path: String? = null) {
    val viewModel: PromotionsViewModel = koinViewModel(parameters = { parametersOf(path) })
    val activity = LocalActivity.current as BaseBindingActivity<*, *>
    val lobbyViewModel: LobbyViewModel = koinViewModel(viewModelStoreOwner = activity)
    val navigator = LocalNavigator.current
    ObserveLiveEvent(viewModel.navigation()) { target ->
        when (target) {
            NavigationTarget.Close -> navigator.close()
            NavigationTarget.Back -> navigator.backOrClose()
            NavigationTarget.Deposit -> navigator.navigate(DepositScreen)
            NavigationTarget.AccountBalance -> navigator.navigate(WalletScreen)
            NavigationTarget.AccountSettings -> navigator.navigate(SettingsScreen)
            NavigationTarget.Transactions -> navigator.navigate(ProfileScreen)
            NavigationTarget.VipClub -> navigator.navigate(VipClubScreen)
            NavigationTarget.Login -> {
                navigator.close()
                lobbyViewModel.showLogin()
            }
            NavigationTarget.Register -> {
                navigator.close()
                lobbyViewModel.showRegistration(false)
            }
            is NavigationTarget.ExternalBrowser -> openExternalBrowser(activity, target.url)
            is NavigationTarget.Sportsbook -> Unit
        }
    }
    ObserveLiveEvent(viewModel.showErrorDialog) { activity.showCommonErrorDialog(it) }
    PromotionsScreen(viewModel = viewModel)
}
