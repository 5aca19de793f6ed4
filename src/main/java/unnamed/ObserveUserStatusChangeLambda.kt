/*
 * Reacts to each user status by either resetting lobby state on null or starting periodic location
 * checks and then choosing between a forced biometric Garsavex prompt and the normal post-login
 * flow. It reads and writes LobbyViewModel members directly and sends through eventChannel, so it
 * runs inside a coroutine.
 */
package unnamed

import com.pelvevan.app.screens.lobby.LobbyViewModel
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Observes changes in the user's status and updates the ViewModel.
 * @param userStatus Represents the current user's status.
 */
private suspend fun LobbyViewModel.observeUserStatusChange(userStatus: UserStatus?) {
    Timber.e("forceGarsavexBiometricAuthentification userStatus - $userStatus")

    // A null status clears pending limits and turns touch events back on, skipping the location
    // checks.
    if (userStatus == null) {
        pendingUserLimitsState.update { null }
        touchEventsEnabled = true
        return
    }

    initializeGeoComplyPeriodicLocationChecksUseCase.execute(LoginSource.LOGIN)

    if (userStatus.forceGarsavexBiometricAuthentification) {
        // If Garsavex is forced but disabled in AppConfig, nothing else in this branch happens.
        if (AppConfig.enableBiometricGarsavex) {
            garsavexReason.value = userStatus.forceGarsavexBiometricAuthentificationType
            eventChannel.send(
                LobbyViewModelEvent.Garsavex(
                    forceGarsavexBiometricAuthentification = true
                )
            )
        }
    } else {
        if (userStatus.showRequestedLimitConfirmation) {
            checkPendingUserLimits()
        }

        // A fresh login takes priority, so in this call the threshold popover shows only when the
        // user did not just log in.
        if (getUserJustLoggedInUseCase.execute()) {
            loggedInSuccessfully()
        } else if (uiConfig.showThresholdPopover &&
            userStatus.depositThresholdAmount >= AppConfig.depositThresholdLimit
        ) {
            reachedDepositThreshold.postValue(Unit)
        }
    }
}
