/*
 * Why a value failed a check: it is required but empty, it is below its minimum, a weekly limit is
 * below the daily one or a monthly limit below the weekly one, or a time limit holds more hours
 * than its period has.
 */
package unnamed

import java.math.BigDecimal

sealed class ValidationError {
    data object Required : ValidationError()

    data class LessThanMin(val minAmount: BigDecimal) : ValidationError()

    data object WeeklyLessThanDaily : ValidationError()

    data object MonthlyLessThanWeekly : ValidationError()

    data object InvalidHours : ValidationError()
}
