/*
 * The state a form field shows: not checked yet (NotValidated, None), valid (Valid, Success),
 * required, empty (no check result yet), or invalid with the message (or its key, which the input field resolves)
 * shown under it (Invalid, Error).
 */
package unnamed

sealed interface FieldValidationResult {
    data object NotValidated : FieldValidationResult

    data object None : FieldValidationResult

    data object Valid : FieldValidationResult

    data object Success : FieldValidationResult

    data object Required : FieldValidationResult

    data object Empty : FieldValidationResult

    data class Invalid(val message: String) : FieldValidationResult

    data class Error(val message: String) : FieldValidationResult

    fun isSuccess(): Boolean = this == Valid || this == Success
}
