/*
 * Turns a field's check result into the state its input draws: a failure shows the message under
 * errorKey; success, or no check yet (null), shows the field as valid.
 */
package unnamed

fun getInputStateFromValidationResult(
    validationResult: ValidationResult<out ValidationError>?,
    errorKey: String,
): FieldValidationResult =
    if (validationResult is ValidationResult.Failure) FieldValidationResult.Invalid(errorKey) else FieldValidationResult.Valid
