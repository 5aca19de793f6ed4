/*
 * What an input field shows of its value's check: nothing (None), a success state, or an error
 * with its message under the field.
 */
package unnamed

sealed class FieldValidationResult {
    data object None : FieldValidationResult()

    data object Success : FieldValidationResult()

    data class Error(val message: String) : FieldValidationResult()
}
