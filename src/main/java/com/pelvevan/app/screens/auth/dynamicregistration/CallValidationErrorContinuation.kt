/*
 * Passes the throwable to the callback unchanged and does nothing else.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

/**
 * Continuation body for callValidationIfNeeded's error handler — forwards the
 * error to the [error] callback.
 */
fun callValidationErrorContinuation(t: Throwable, error: (Throwable) -> Unit) {
    error(t)
}
