/*
 * Turns a validator's result into the state an input component draws.
 */
package unnamed

/**
 * The input state for a validation result: a failure shows [message] (none when it is null), a
 * success is Valid, and no result yet is Empty.
 */
fun getInputStateFromValidationResult(result: ValidationResult<*>?, message: String?): FieldValidationResult =
    when (result) {
        is ValidationResult.Failure -> FieldValidationResult.Invalid(message.orEmpty())
        ValidationResult.Success -> FieldValidationResult.Valid
        null -> FieldValidationResult.Empty
    }
