/*
 * The state an input field draws: Valid (no message), or Invalid with the key of the message
 * shown under the field in the error colour.
 */
package unnamed

sealed interface FieldValidationResult {
    data object Valid : FieldValidationResult

    data class Invalid(val message: String) : FieldValidationResult
}
