/*
 * Ends a rejected biometric Garsavex, logging out first if asked, then hides progress.
 */
package com.pelvevan.app.screens.lobby

internal suspend fun LobbyViewModel.rejectBiometricGarsavex(withLogout: Boolean) {
    if (withLogout) {
        logoutUseCase.execute(doRemoteLogout = true)
    }
    setGlobalProgressVisibility(visible = false)
}
