/*
 * Why a value failed validation: it is empty or required, it has not the form asked for, a number
 * lies below the minimum or above the maximum it names, a weekly limit is below the daily one or a
 * monthly limit below the weekly one, or a time limit holds more hours than its period has.
 */
package unnamed

import java.math.BigDecimal

sealed interface ValidationError {
    data object Empty : ValidationError

    data object Required : ValidationError

    data object Invalid : ValidationError

    data class LessThanMin(val minAmount: BigDecimal) : ValidationError

    data class GreaterThanMax(val max: BigDecimal) : ValidationError

    data object WeeklyLessThanDaily : ValidationError

    data object MonthlyLessThanWeekly : ValidationError

    data object InvalidHours : ValidationError

    data object Generic : ValidationError

    data class PasswordCriteria(val result: Map<PasswordCriterion, Boolean>) : ValidationError
}
