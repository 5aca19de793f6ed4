/*
 * Checks one value and tells whether it passes or why it fails.
 */
package unnamed

interface Validator<in T, out E> {
    fun validate(value: T): ValidationResult<E>
}
