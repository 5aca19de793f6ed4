/*
 * The personal code check of brands without a national format: any code passes.
 */
package unnamed

class DefaultPersonalCodeValidator : Validator<String, ValidationError> {
    override fun validate(value: String): ValidationResult<ValidationError> = ValidationResult.Success
}
