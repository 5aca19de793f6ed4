/*
 * A confirmation field passes when it equals the field it confirms, read through original at check
 * time; ignoreCase compares letters without case.
 */
package unnamed

class ConfirmMatchValidator(
    private val ignoreCase: Boolean,
    private val original: () -> String?,
) : Validator<String?, ValidationError> {
    override fun validate(value: String?): ValidationResult<ValidationError> =
        if (value != null && value.equals(original(), ignoreCase)) ValidationResult.Success
        else ValidationResult.Failure(ValidationError.Generic)
}
