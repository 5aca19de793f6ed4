/*
 * The state a form field shows: not checked yet, valid, required but empty, or invalid with the
 * key of the message shown under it (the input field resolves the key to its text).
 */
package unnamed

sealed interface FieldValidationResult {
    data object NotValidated : FieldValidationResult

    data object Valid : FieldValidationResult

    data object Required : FieldValidationResult

    data class Invalid(val message: String) : FieldValidationResult

    fun isSuccess(): Boolean = this == Valid
}
