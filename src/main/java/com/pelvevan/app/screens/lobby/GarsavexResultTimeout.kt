/*
 * After a DONE Garsavex status, waits up to 10000 ms for the biometric result and sends Approved or
 * Rejected; if none arrives in time, sends Rejected. Any other status ends the wait for a result.
 */
package com.pelvevan.app.screens.lobby

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.GarsavexResult
import unnamed.GarsavexResultEvent

suspend fun LobbyViewModel.runGarsavexResultTimeout(status: GarsavexResult.Status) {
    if (status != GarsavexResult.Status.DONE) {
        _isWaitingForGarsavexResult.value = false
        return
    }
    _isWaitingForGarsavexResult.value = true
    withTimeoutOrNull(timeMillis = 10000) {
        biometricGarsavexResultProvider
            .observe()
            .firstOrNull {
                // Null means no result yet, so keep collecting.
                if (it == null) return@firstOrNull false
                if (it) {
                    eventChannel.send(GarsavexResultEvent.Approved(false, false))
                } else {
                    eventChannel.send(GarsavexResultEvent.Rejected)
                }
                _isWaitingForGarsavexResult.value = false
                setGlobalProgressVisibility(visible = false)
                true
            }
    }
    // Still true only if no result came before the timeout; the notifier then gets false too.
    if (_isWaitingForGarsavexResult.value == true) {
        _isWaitingForGarsavexResult.value = false
        biometricGarsavexResultNotifier.notify(false)
        eventChannel.send(GarsavexResultEvent.Rejected)
    }
}
