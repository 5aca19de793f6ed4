/*
 * Hides the global progress indicator after a 750 ms pause.
 */
package com.pelvevan.app.screens.lobby

import kotlinx.coroutines.delay

suspend fun LobbyViewModel.hideProgressAfterDelay() {
    delay(750)
    setGlobalProgressVisibility(visible = false)
}
