/*
 * Checks an optional BigDecimal against optional inclusive bounds using compareTo, so scale is
 * ignored. A null value fails only when a minimum is set, and the minimum is checked first.
 */
package unnamed

import java.math.BigDecimal

class BigDecimalRangeValidator(
    @JvmField val minValue: BigDecimal?,
    @JvmField val maxValue: BigDecimal?,
) : Validator<BigDecimal?, ValidationError> {
    override fun validate(value: BigDecimal?): ValidationResult<ValidationError> {
        if (minValue != null && (value == null || value < minValue)) return ValidationResult.Failure(ValidationError.LessThanMin(minValue))

        if (maxValue != null && value != null && value > maxValue) return ValidationResult.Failure(ValidationError.GreaterThanMax(maxValue))

        return ValidationResult.Success
    }
}
