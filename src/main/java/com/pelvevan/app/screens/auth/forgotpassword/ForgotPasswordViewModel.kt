/*
 * The forgot-password screen: the e-mail typed (the login screen's, to start with) and its check.
 * Sending asks the backend to mail the reset link; an empty e-mail fails as Required and sends
 * nothing. Once sent, the screen goes back (the one-off sent event).
 */
package com.pelvevan.app.screens.auth.forgotpassword

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.BaseViewModel
import unnamed.ForgotPasswordUseCase
import unnamed.SingleLiveEvent
import unnamed.ValidationError
import unnamed.ValidationResult
import unnamed.viewModelLaunch

class ForgotPasswordViewModel(
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
) : BaseViewModel() {

    data class State(
        val email: String = "",
        val emailValidation: ValidationResult<ValidationError>? = null,
        val loading: Boolean = false,
    )

    private val _state = MutableStateFlow(State())

    val state: StateFlow<State> = _state.asStateFlow()

    private val _sent = SingleLiveEvent<Unit>()

    val sent: LiveData<Unit> = _sent

    fun onEmailChanged(email: String) {
        _state.update { it.copy(email = email, emailValidation = null) }
    }

    fun onSubmit() {
        val email = _state.value.email
        if (email.isBlank()) {
            _state.update { it.copy(emailValidation = ValidationResult.Failure(ValidationError.Required)) }
            return
        }
        viewModelLaunch(loading = { loading -> _state.update { it.copy(loading = loading) } }) {
            forgotPasswordUseCase.execute(email)
            _sent.value = Unit
        }
    }
}
