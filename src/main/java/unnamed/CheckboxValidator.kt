/*
 * A mandatory checkbox passes only when it is ticked ("true").
 */
package unnamed

class CheckboxValidator : Validator<String?, ValidationError> {
    override fun validate(value: String?): ValidationResult<ValidationError> =
        if (value.toBoolean()) ValidationResult.Success else ValidationResult.Failure(ValidationError.Required)
}
