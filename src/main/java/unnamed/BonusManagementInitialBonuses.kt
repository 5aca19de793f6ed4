/*
 * Sets the view model's isLoading flag to the given value through an atomic update.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun setInitialBonuses(enable: Boolean, viewModel: BonusManagementViewModel) {
    viewModel.uiState.update { it.copy(isLoading = enable) }
}
