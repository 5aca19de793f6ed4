/*
 * After a DONE Garsavex status, waits up to 10000 ms for the biometric result and sends Approved or
 * Rejected; if none arrives in time, sends Rejected.
 */
package com.pelvevan.app.screens.lobby

import kotlinx.coroutines.withTimeoutOrNull
import unnamed.GarsavexResultEvent
import unnamed.GarsavexStatus

suspend fun LobbyViewModel.runGarsavexResultTimeout(status: GarsavexStatus) {
    if (status != GarsavexStatus.DONE) return
    waitingForGarsavexResult.value = true
    withTimeoutOrNull(timeMillis = 10000) {
        biometricGarsavexResultProvider
            .observe()
            .collect {
                // Null means no result yet, so keep collecting.
                if (it == null) return@collect
                if (it) {
                    eventChannel.send(GarsavexResultEvent.Approved(false, false))
                } else {
                    eventChannel.send(GarsavexResultEvent.Rejected)
                }
                waitingForGarsavexResult.value = false
                setGlobalProgressVisibility(visible = false)
            }
    }
    // Still true only if no result came before the timeout; the notifier then gets false too.
    if (waitingForGarsavexResult.value == true) {
        waitingForGarsavexResult.value = false
        biometricGarsavexResultNotifier.notify(false)
        eventChannel.send(GarsavexResultEvent.Rejected)
    }
}
