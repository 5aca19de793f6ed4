/*
 * The outcome of a Validator: Success, or Failure with the reason (a ValidationError for the
 * app's own validators).
 */
package unnamed

sealed interface ValidationResult<out E> {
    data object Success : ValidationResult<Nothing>

    data class Failure<out E>(val failReason: E) : ValidationResult<E>
}
