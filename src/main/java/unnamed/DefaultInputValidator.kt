/*
 * A mandatory input passes when it holds something other than blanks.
 */
package unnamed

class DefaultInputValidator : Validator<String?, ValidationError> {
    override fun validate(value: String?): ValidationResult<ValidationError> =
        if (value.isNullOrBlank()) ValidationResult.Failure(ValidationError.Required) else ValidationResult.Success
}
