/*
 * The outcome of a validator: Success, or Failure with the reason the value was refused.
 */
package unnamed

sealed interface ValidationResult<out E> {
    data object Success : ValidationResult<Nothing>

    data class Failure<out E>(val failReason: E) : ValidationResult<E>
}
