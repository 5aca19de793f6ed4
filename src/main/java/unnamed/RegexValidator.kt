/*
 * Passes a value that the whole pattern matches; a missing value is refused.
 */
package unnamed

class RegexValidator(private val pattern: String) : Validator<String?, ValidationError> {
    override fun validate(value: String?): ValidationResult<ValidationError> =
        if (value != null && Regex(pattern).matches(value)) ValidationResult.Success
        else ValidationResult.Failure(ValidationError.Generic)
}
