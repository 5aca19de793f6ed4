/*
 * Events of the verification form's life: the screen opened (its data is loaded then).
 */
package com.pelvevan.app.screens.auth.verification

sealed interface VerificationScreenEvent {
    data object ScreenOpened : VerificationScreenEvent
}
