/*
 * What a code field shows under it: nothing, or an error text. getInputStateFromValidationResult
 * turns a failed check into the given error text.
 */
package unnamed

sealed interface InputState {
    data object Default : InputState

    data class Error(val message: String) : InputState
}

fun getInputStateFromValidationResult(validation: ValidationResult<*>, errorMessage: String): InputState =
    if (validation is ValidationResult.Failure<*>) InputState.Error(errorMessage) else InputState.Default
