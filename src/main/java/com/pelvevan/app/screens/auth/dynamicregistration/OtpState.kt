/*
 * The state of a one-time-code input: the focus of its hidden text field, which a tap on the drawn
 * cells requests.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import androidx.compose.ui.focus.FocusRequester

class OtpState {
    val focusRequester = FocusRequester()

    fun focus() {
        focusRequester.requestFocus()
    }
}
