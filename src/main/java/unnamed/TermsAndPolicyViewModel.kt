/*
 * Backs a terms-and-policy screen: creation loads the terms URL for display, and user actions
 * become navigation events. Accepting records the agreement for documentType before emitting
 * Close. Declining only emits Logout, while the actual sign-out happens in logout().
 */
package unnamed

import androidx.lifecycle.LiveData

class TermsAndPolicyViewModel(
    private val logoutUseCase: LogoutUseCase,
    private val updateAgreementUseCase: UpdateAgreementUseCase,
    private val documentType: Long,
    private val unauthorizedNotifier: UnauthorizedNotifier,
    private val getAgreementsUrlByTypeUseCase: GetAgreementsUrlByTypeUseCase,
) : BaseViewModel() {
    private val termsUrl: StateLiveData<String> = StateLiveData()
    fun termsAndConditionUrl(): LiveData<String> = termsUrl.asLiveData()
    private val navigationEvents = SingleLiveEvent<UiEvent>()
    fun navigation(): LiveData<UiEvent> = navigationEvents.asLiveData()

    init {
        viewModelLaunch(
            onError = ::showErrorDialog,
        ) {
            val result = getAgreementsUrlByTypeUseCase.execute(
                agreementType = Agreement.Type.TERMS,
            )
            // Stays empty until the fetch succeeds; a failure shows an error dialog instead.
            termsUrl.value = result
        }
    }

    fun acceptAgreement() {
        viewModelLaunch (
            loading = ::setGlobalProgressVisibility,
        ) {
            updateAgreementUseCase.execute(agreementType = documentType)
            // Close follows the update, so if execute throws, no Close is sent.
            navigationEvents.value = UiEvent.Close
        }
    }

    fun declineAgreement() {
        // No request is made here.
        navigationEvents.value = UiEvent.Logout
    }

    fun logout() {
        viewModelLaunch {
            logoutUseCase.execute(doRemoteLogout = true)
            // Runs only after logout finishes, so listeners see a completed logout.
            unauthorizedNotifier.notifyUnauthorized(UnauthorizedReason.LOGOUT)
        }
    }

    sealed interface UiEvent {
        data object Close : UiEvent
        data object Logout : UiEvent
    }
}
