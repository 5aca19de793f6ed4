/*
 * Logs out via the view model's use case, then publishes the LoggedOut state.
 */
package com.pelvevan.app.screens.auth.verificationfailed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

suspend fun logoutCoroutine(viewModel: VerificationFailedViewModel) {
    //Make sure logout is executed even if coroutine was cancelled
    withContext(NonCancellable) {
        viewModel.logoutUseCase.execute(true)
    }
    // Set only once execute has returned.
    viewModel.state.value = VerificationFailedViewModel.State.LoggedOut
}
