/*
 * The set-new-password screen of a reset link: the link's code (and the e-mail, when the link
 * names one), the new password typed and its check. Saving sends the code and the password to
 * v1/user/login/set_password; an empty password fails as Required and sends nothing. A refused
 * code shows in the common error dialog; once saved, done turns true.
 */
package com.pelvevan.app.screens.auth.resetpassword.setnewpassword

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.BaseViewModel
import unnamed.SetNewPasswordData
import unnamed.SetNewPasswordUseCase
import unnamed.ValidationError
import unnamed.ValidationResult
import unnamed.viewModelLaunch

class SetNewPasswordViewModel(
    private val resetPasswordCode: String,
    val email: String?,
    private val setNewPasswordUseCase: SetNewPasswordUseCase,
) : BaseViewModel() {

    data class State(
        val newPassword: String = "",
        val passwordValidation: ValidationResult<ValidationError>? = null,
        val loading: Boolean = false,
        val done: Boolean = false,
    )

    private val _state = MutableStateFlow(State())

    val state: StateFlow<State> = _state.asStateFlow()

    fun onPasswordChanged(password: String) {
        _state.update { it.copy(newPassword = password, passwordValidation = null) }
    }

    fun onSubmit() {
        val password = _state.value.newPassword
        if (password.isBlank()) {
            _state.update { it.copy(passwordValidation = ValidationResult.Failure(ValidationError.Required)) }
            return
        }
        viewModelLaunch(loading = { loading -> _state.update { it.copy(loading = loading) } }) {
            setNewPasswordUseCase.execute(SetNewPasswordData(resetPasswordCode, password))
            _state.update { it.copy(done = true) }
        }
    }
}
