/*
 * The outcome of checking a value: Success, or Failure with the reason (an E, such as a
 * ValidationError).
 */
package unnamed

sealed class ValidationResult<out E> {
    data object Success : ValidationResult<Nothing>()

    data class Failure<E>(val failReason: E) : ValidationResult<E>()
}
