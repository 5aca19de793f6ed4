/*
 * The outcome of checking one input: Success, or Failure with the reason (a ValidationError for
 * form fields). Screens turn it into the field's state with getInputStateFromValidationResult.
 */
package unnamed

sealed interface ValidationResult<out E> {
    data object Success : ValidationResult<Nothing>

    data class Failure<out E>(val failReason: E) : ValidationResult<E>
}
