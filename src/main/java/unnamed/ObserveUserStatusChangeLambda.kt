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
internal suspend fun LobbyViewModel.observeUserStatusChange(userStatus: UserStatus?) {
    Timber.e("forceGarsavexBiometricAuthentification userStatus - $userStatus")

    // A null status clears pending limits and turns touch events back on, skipping the location
    // checks.
    if (userStatus == null) {
        _pendingUserLimits.update { null }
        isTouchEventsEnabled = true
        return
    }

    initializeGeoComplyPeriodicLocationChecksUseCase.execute(LoginSource.LOGIN)

    if (userStatus.forceGarsavexBiometricAuthentification) {
        // If Garsavex is forced but disabled in AppConfig, nothing else in this branch happens.
        if (AppConfig.enableBiometricGarsavex) {
            _garsavexReason.value = userStatus.forceGarsavexBiometricAuthentificationType
            eventChannel.send(
                LobbyEvent.Garsavex(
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
        if (getUserJustLoggedIn.execute()) {
            loggedInSuccessfully()
        } else if (uiConfig.showThresholdPopover &&
            userStatus.depositThresholdAmount >= AppConfig.depositThresholdLimit
        ) {
            _thresholdReached.postValue(Unit)
        }
    }
}
