/*
 * Checks one input value.
 */
package unnamed

fun interface Validator {
    fun validate(value: String?): ValidationResult<ValidationError>
}
