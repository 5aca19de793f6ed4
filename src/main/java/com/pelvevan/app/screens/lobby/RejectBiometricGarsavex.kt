/*
 * Ends a rejected biometric Garsavex, logging out first if asked, then hides progress.
 */
package com.pelvevan.app.screens.lobby

internal suspend fun LobbyViewModel.rejectBiometricGarsavex(withLogout: Boolean) {
    if (withLogout) {
        logoutUseCase.execute(isCallOnFailure = true)
    }
    setGlobalProgressVisibility(visible = false)
}
