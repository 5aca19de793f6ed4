/*
 * Checks each limit entry and returns one result per period, paired with that period. Checks run
 * in a fixed order and the first failing rule wins. A weekly amount is compared against the daily
 * amount, and a monthly amount against the weekly one, falling back to the daily one when there is
 * no weekly amount. Entries for the other periods are looked up in the same filtered list.
 */
package unnamed

import java.math.BigDecimal

class PropertyLimitChecker {
    fun execute(
        limitType: UserLimit.LimitType,
        properties: List<LimitProperty>,
    ): List<Pair<LimitProperty.LimitPeriod, ValidationResult<ValidationError>>> {
        // Other kinds of LimitProperty are ignored, both as results and when looking up daily or
        // weekly amounts.
        val entries = properties.filterIsInstance<LimitProperty.LimitEntry>()
        return entries.mapNotNull { entry ->
            val period = entry.description ?: return@mapNotNull null
            val hasChanged = entry.changed
            val isTimeLimit = limitType == UserLimit.LimitType.TIME_LIMIT
            val value = entry.amount
            val result: ValidationResult<ValidationError> = when {
                value == null -> when {
                    // A missing amount is an error for a required entry, a changed entry, or any
                    // time limit; otherwise an empty optional entry passes.
                    entry.required || hasChanged || isTimeLimit -> {
                        ValidationResult.Failure(ValidationError.Required)
                    }

                    else -> ValidationResult.Success
                }

                // Amounts below 1 fail for every period and type; for example, 0.5 fails.
                value < BigDecimal.ONE -> {
                    ValidationResult.Failure(
                        ValidationError.LessThanMin(minAmount = BigDecimal.ONE)
                    )
                }

                // Only time limits are capped, using the maximum session hours of the entry's own
                // period.
                limitType == UserLimit.LimitType.TIME_LIMIT && value > BigDecimal.valueOf(period.maximumSessionHours) -> {
                    ValidationResult.Failure(ValidationError.InvalidHours)
                }

                period == LimitProperty.LimitPeriod.DAILY -> ValidationResult.Success

                period == LimitProperty.LimitPeriod.WEEKLY -> {
                    // Uses the first daily entry found; if its amount is null, the weekly amount
                    // passes. For example, weekly 50 with daily 70 fails.
                    val dailyMin = entries.firstOrNull {
                        it.description == LimitProperty.LimitPeriod.DAILY
                    }?.amount

                    when {
                        dailyMin == null -> ValidationResult.Success
                        value < dailyMin -> ValidationResult.Failure(ValidationError.WeeklyLessThanDaily)
                        else -> ValidationResult.Success
                    }
                }

                period == LimitProperty.LimitPeriod.MONTHLY -> {
                    val weeklyMin = entries.firstOrNull {
                        it.description == LimitProperty.LimitPeriod.WEEKLY
                    }?.amount
                    val dailyMin = entries.firstOrNull {
                        it.description == LimitProperty.LimitPeriod.DAILY
                    }?.amount

                    // A weekly amount takes precedence, so the daily amount is only consulted when
                    // there is no weekly amount.
                    when {
                        weeklyMin != null -> if (value < weeklyMin) {
                            ValidationResult.Failure(ValidationError.MonthlyLessThanWeekly)
                        } else {
                            ValidationResult.Success
                        }

                        dailyMin != null -> if (value < dailyMin) {
                            // The reported minimum is the daily amount rather than 1.
                            ValidationResult.Failure(ValidationError.LessThanMin(minAmount = dailyMin))
                        } else {
                            ValidationResult.Success
                        }

                        else -> ValidationResult.Success
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
            period to result
        }
    }
}
