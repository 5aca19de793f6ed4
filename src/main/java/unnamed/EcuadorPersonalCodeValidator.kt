/*
 * Ecuador's national id (cédula): ten digits, a province code from 01 to 24, a third digit below
 * 6, and a last digit that the first nine fix (digits in odd places doubled, 9 taken off a result
 * above 9, the sum's distance to the next multiple of ten).
 */
package unnamed

class EcuadorPersonalCodeValidator : Validator<String, ValidationError> {
    override fun validate(value: String): ValidationResult<ValidationError> {
        if (value.isBlank()) return ValidationResult.Failure(ValidationError.Empty)
        val digits = value.map { it.digitToIntOrNull() ?: return invalid() }
        if (digits.size != 10 || value.take(2).toInt() !in 1..24 || digits[2] >= 6) return invalid()
        val sum = (0 until 9).sumOf { i -> (digits[i] * if (i % 2 == 0) 2 else 1).let { if (it > 9) it - 9 else it } }
        return if ((10 - sum % 10) % 10 == digits[9]) ValidationResult.Success else invalid()
    }

    private fun invalid(): ValidationResult<ValidationError> = ValidationResult.Failure(ValidationError.Invalid)
}
