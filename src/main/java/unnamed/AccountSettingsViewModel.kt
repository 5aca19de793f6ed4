/*
 * View model of the account settings page: the menu from AccountSettingsStore, and a tapped entry
 * sent as a one-off navigation event naming the page to open.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class AccountSettingsViewModel(
    private val analyticsManager: AnalyticsManager,
    accountSettingsStore: AccountSettingsStore,
    private val logoutUseCase: LogoutUseCase,
) : BaseViewModel() {

    data class NavigationEvent(val type: MenuItem2.MenuItemType)

    private val stateFlow = MutableStateFlow(AccountSettingsState(accountSettingsStore.structure()))
    val state: StateFlow<AccountSettingsState> = stateFlow.asStateFlow()

    private val navigationChannel = Channel<NavigationEvent>(Channel.BUFFERED)
    fun navigation(): Flow<NavigationEvent> = navigationChannel.receiveAsFlow()

    fun onAction(action: AccountSettingsAction) {
        when (action) {
            is MenuItem2.MenuAction -> navigationChannel.trySend(NavigationEvent(action.type))
            // A section is not tapped itself, only its entries.
            is MenuItem2.MenuSection -> Unit
        }
    }
}
