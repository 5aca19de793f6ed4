/*
 * A form field's value together with the validation state the form shows under it.
 */
package unnamed

data class ValidatedInput<T>(
    val value: T,
    val inputValidationState: FieldValidationResult = FieldValidationResult.NotValidated,
)
