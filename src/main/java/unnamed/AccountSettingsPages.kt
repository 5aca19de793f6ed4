/*
 * The account settings pages as the main menu sheet shows them: each over its view model scoped to
 * its back stack entry. The account settings page opens the communication preferences through the
 * sheet's navigator; the other entries' pages are other jobs', and until they land the tap only
 * logs.
 */
package unnamed

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import timber.log.Timber

@Composable
fun AccountSettingsPage(navigator: Navigator) {
    val viewModel = koinViewModel<AccountSettingsViewModel>()
    ObserveAsEvent(viewModel.navigation()) { event ->
        when (event.type) {
            MenuItem2.MenuItemType.COMMUNICATIONS -> navigator.navigate(CommunicationsDestination)
            else -> Timber.w("No page yet for the account settings entry %s", event.type)
        }
    }
    AccountSettingsScreen(viewModel)
}

@Composable
fun CommunicationsPage() {
    CommunicationsScreen(koinViewModel<CommunicationsViewModel>())
}
