/*
 * The state an input component draws: not validated (Empty), Valid, or Invalid with the key of the
 * message shown under it.
 */
package unnamed

sealed interface FieldValidationResult {
    data object Empty : FieldValidationResult

    data object Valid : FieldValidationResult

    data class Invalid(val message: String) : FieldValidationResult
}
