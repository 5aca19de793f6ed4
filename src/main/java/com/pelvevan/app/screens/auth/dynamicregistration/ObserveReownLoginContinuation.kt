/*
 * Handles one Reown login event on the view model: on Connected it submits a wallet registration
 * and then either finishes or rechecks status, and on Disconnected it clears reownState.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import unnamed.ReownHelper

/**
 * Handles Reown connection events. Connected → mark loading, submit registration via useCase
 * (passing cached nonce + wallet + chainId + registrationId); a positive result → loginUser +
 * Completed nav, otherwise checkRegistrationStatus(). Disconnected → reownState=false.
 * Other events ignored.
 */
suspend fun DynamicRegistrationViewModel.observeReownLoginContinuation(loginEvent: ReownHelper.LoginEvent) {
    when (loginEvent) {
        is ReownHelper.LoginEvent.Connected -> {
            loadingState.value = true

            // Sends Requested through the helper before the submission starts.
            reownHelper.notifyReownLogin(ReownHelper.LoginEvent.Requested)

            // A null nonce is sent as an empty string.
            val nonce = reownNonceState.value.orEmpty()
            val result = submitReownRegistrationUseCase.execute(
                nonce = nonce,
                walletAddress = loginEvent.walletAddress,
                chainId = loginEvent.chainId,
                registrationId = registrationId,
            )

            // Only a result above zero logs the user in and emits Completed; zero or a negative
            // value calls checkRegistrationStatus instead.
            if (result > 0L) {
                loginUser()
                navigationEvents.value = DynamicRegistrationViewModel.DynamicRegistrationNavigation.Completed
            } else {
                checkRegistrationStatus()
            }
        }

        ReownHelper.LoginEvent.Disconnected -> {
            reownState.value = false
        }

        else -> Unit
    }
}
