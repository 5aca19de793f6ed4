/*
 * Drives the self-exclusion screen. The main button logs the attempt (SelfExclusionUseCase) and
 * opens the confirmation; confirming excludes the player for the chosen period
 * (disable_player_until) and signs them out. A failed request is kept in the state as its error.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SelfExclusionViewModel(
    private val selfExclusionUseCase: SelfExclusionUseCase,
    private val userRepository: UserRepository,
    private val logoutUseCase: LogoutUseCase,
) : BaseViewModel() {

    private val stateFlow = MutableStateFlow(SelfExclusionUiState())

    fun state(): StateFlow<SelfExclusionUiState> = stateFlow.asStateFlow()

    fun onAction(action: SelfExclusionAction) {
        when (action) {
            is SelfExclusionAction.PeriodSelected -> stateFlow.update { it.copy(selectedPeriod = action.period) }
            SelfExclusionAction.PrimaryButtonClick -> request {
                selfExclusionUseCase.execute()
                stateFlow.update { it.copy(showConfirmPopover = true) }
            }
            SelfExclusionAction.ConfirmButtonClick -> {
                stateFlow.update { it.copy(showConfirmPopover = false) }
                request {
                    userRepository.disablePlayerUntil(stateFlow.value.selectedPeriod.hours)
                    logoutUseCase.execute(doRemoteLogout = true)
                }
            }
            SelfExclusionAction.Close -> stateFlow.update { it.copy(showConfirmPopover = false) }
            SelfExclusionAction.DismissError -> stateFlow.update { it.copy(error = null) }
        }
    }

    private fun request(block: suspend () -> Unit) {
        viewModelLaunch(
            loading = { loading -> stateFlow.update { it.copy(showLoading = loading) } },
            onError = { e -> stateFlow.update { it.copy(error = e) } },
        ) { block() }
    }
}
