/*
 * Turns logout screen actions into either a logout attempt or a one-shot navigation event, which
 * observers read through the LiveData returned by navigation().
 */
package unnamed

import androidx.lifecycle.LiveData

class LogoutViewModel(private val logoutUseCase: LogoutUseCase) : BaseViewModel() {
    private val navigationEvents = SingleLiveEvent<NavigationEvent>()

    fun navigation(): LiveData<NavigationEvent> = navigationEvents.asLiveData()

    fun onAction(action: LogoutAction) {
        when (action) {
            LogoutAction.TRY_AGAIN -> logoutAction()
            LogoutAction.PENDING_WITHDRAWALS -> navigationEvents.value = NavigationEvent.OpenWithdrawals
            LogoutAction.CONTACT_SUPPORT -> navigationEvents.value = NavigationEvent.ContactSupport
        }
    }

    private fun logoutAction() {
        viewModelLaunch {
            // runCatching swallows any failure from the use case, so a failed logout reports
            // nothing to observers and emits no event.
            runCatching {
                logoutUseCase.execute(true)
            }
        }
    }

    sealed interface NavigationEvent {
        data object ContactSupport : NavigationEvent
        data object OpenWithdrawals : NavigationEvent
        data object Close : NavigationEvent
    }
}
