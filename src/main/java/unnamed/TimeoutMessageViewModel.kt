/*
 * The message shown to a player in a time-out: its buttons and the back press become navigation
 * events for the fragment (close, withdrawals, contact support).
 */
package unnamed

import androidx.lifecycle.LiveData

class TimeoutMessageViewModel : BaseViewModel() {

    private val navigationEvents = SingleLiveEvent<Navigation>()

    fun navigation(): LiveData<Navigation> = navigationEvents

    fun onAction(action: Action) {
        navigationEvents.value = when (action) {
            Action.BackPressed, Action.Close -> Navigation.CloseEvent
            Action.OpenWithdrawals -> Navigation.OpenWithdrawalsEvent
            Action.ContactSupport -> Navigation.ContactSupportEvent
        }
    }

    sealed interface Action {
        data object BackPressed : Action
        data object Close : Action
        data object OpenWithdrawals : Action
        data object ContactSupport : Action
    }

    sealed interface Navigation {
        data object CloseEvent : Navigation
        data object OpenWithdrawalsEvent : Navigation
        data object ContactSupportEvent : Navigation
    }
}
