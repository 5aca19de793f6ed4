/*
 * View model of the account settings' change-password page: the current password and the new one
 * as typed, each checked as the set-new-password field is (an empty one fails as Required and
 * nothing is sent). Saving sends both through AuthRepository.changePassword; a refusal (a wrong
 * current password) goes to the page's error dialog; once saved, done turns true.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ChangePasswordViewModel(
    private val authRepository: AuthRepository,
) : BaseViewModel() {

    data class State(
        val oldPassword: String = "",
        val newPassword: String = "",
        val oldPasswordValidation: ValidationResult<ValidationError>? = null,
        val newPasswordValidation: ValidationResult<ValidationError>? = null,
        val loading: Boolean = false,
        val done: Boolean = false,
    )

    private val _state = MutableStateFlow(State())

    val state: StateFlow<State> = _state.asStateFlow()

    fun onOldPasswordChanged(password: String) {
        _state.update { it.copy(oldPassword = password, oldPasswordValidation = null) }
    }

    fun onNewPasswordChanged(password: String) {
        _state.update { it.copy(newPassword = password, newPasswordValidation = null) }
    }

    fun onSubmit() {
        val (oldPassword, newPassword) = _state.value
        val required = ValidationResult.Failure(ValidationError.Required)
        _state.update {
            it.copy(
                oldPasswordValidation = required.takeIf { oldPassword.isBlank() },
                newPasswordValidation = required.takeIf { newPassword.isBlank() },
            )
        }
        if (oldPassword.isBlank() || newPassword.isBlank()) return
        viewModelLaunch(loading = { loading -> _state.update { it.copy(loading = loading) } }) {
            authRepository.changePassword(ChangePasswordData(oldPassword, newPassword))
            _state.update { it.copy(done = true) }
        }
    }
}
