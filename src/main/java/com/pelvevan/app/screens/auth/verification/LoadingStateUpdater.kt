/*
 * Sets only the isLoading flag of the view model's screen state and leaves the other fields
 * unchanged.
 */
package com.pelvevan.app.screens.auth.verification

import kotlinx.coroutines.flow.update

class LoadingStateUpdater(private val viewModel: VerificationViewModel) {
    suspend operator fun invoke(loadingValue: Boolean) {
        viewModel.screenState.update {
            it.copy(isLoading = loadingValue)
        }
    }
}
