/*
 * The account settings pages as the main menu sheet shows them: each over its view model scoped to
 * its back stack entry. The account settings page opens the communication preferences, the
 * verification form, the security (change password) page, the limits and the self-exclusion
 * through the sheet's navigator; the account closure's page is not built, and its tap only logs.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import timber.log.Timber

@Composable
fun AccountSettingsPage(navigator: Navigator) {
    val viewModel = koinViewModel<AccountSettingsViewModel>()
    ObserveAsEvent(viewModel.navigation()) { event ->
        when (event.type) {
            MenuItem2.MenuItemType.COMMUNICATIONS -> navigator.navigate(CommunicationsDestination)
            MenuItem2.MenuItemType.VERIFICATION -> navigator.navigate(Verification(isCancelable = true))
            MenuItem2.MenuItemType.CHANGE_PASSWORD -> navigator.navigate(ChangePasswordScreen)
            MenuItem2.MenuItemType.LIMITS -> navigator.navigate(UserLimitsDestination)
            MenuItem2.MenuItemType.SELF_EXCLUSION -> navigator.navigate(SelfExclusionDestination)
            else -> Timber.w("No page yet for the account settings entry %s", event.type)
        }
    }
    AccountSettingsScreen(viewModel)
}

@Composable
fun CommunicationsPage() {
    val viewModel = koinViewModel<CommunicationsViewModel>()
    val activity = LocalActivity.current as BaseBindingActivity<*, *>
    ObserveLiveEvent(viewModel.showErrorDialog) { activity.showCommonErrorDialog(it) }
    CommunicationsScreen(viewModel)
}
