/*
 * Checks a password against each criterion on its own (the length pattern, a special character,
 * a lower-case and an upper-case letter, a digit), for the rules list under the field; criteria
 * lists the ones that count. A failure carries which criteria were met; null when there is no
 * value to check.
 */
package unnamed

class SeparatePasswordValidator(
    private val lengthRegex: String,
    private val criteria: List<PasswordCriterion>,
) {
    fun validate(value: String?): ValidationResult<ValidationError>? {
        if (value == null) return null
        val result = criteria.associateWith { criterion ->
            when (criterion) {
                PasswordCriterion.LENGTH -> Regex(lengthRegex).matches(value)
                PasswordCriterion.SPECIAL -> value.any { !it.isLetterOrDigit() }
                PasswordCriterion.LOWER -> value.any { it.isLowerCase() }
                PasswordCriterion.UPPER -> value.any { it.isUpperCase() }
                PasswordCriterion.NUMBER -> value.any { it.isDigit() }
            }
        }
        return if (result.values.all { it }) ValidationResult.Success
        else ValidationResult.Failure(ValidationError.PasswordCriteria(result))
    }
}
