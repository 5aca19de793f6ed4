/*
 * Backs the failed verification screen: whether it shows a toolbar and may be left without
 * verifying (isCancelable), and its logout (logoutCoroutine), after which the state is LoggedOut.
 */
package com.pelvevan.app.screens.auth.verificationfailed

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.BaseViewModel
import unnamed.LogoutUseCase
import unnamed.viewModelLaunch

class VerificationFailedViewModel(
    internal val logoutUseCase: LogoutUseCase,
    val showToolbar: Boolean,
    val isCancelable: Boolean,
) : BaseViewModel() {

    sealed interface State {
        data object Shown : State
        data object LoggedOut : State
    }

    val state = MutableStateFlow<State>(State.Shown)

    fun logout() {
        viewModelLaunch { logoutCoroutine(this@VerificationFailedViewModel) }
    }
}
