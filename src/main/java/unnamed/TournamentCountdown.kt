/*
 * The time left until a tournament starts, in months, days, hours and minutes; the larger units
 * are shown only from the first one that is not zero (nothing below zero: a start in the past is
 * zero minutes).
 */
package unnamed

import java.time.Duration
import java.time.ZonedDateTime

data class TournamentCountdown(
    val months: Long,
    val days: Long,
    val hours: Long,
    val minutes: Long,
) {
    val showMonths: Boolean get() = months > 0
    val showDays: Boolean get() = showMonths || days > 0
    val showHours: Boolean get() = showDays || hours > 0

    companion object {
        private const val DAYS_IN_MONTH = 30

        fun between(now: ZonedDateTime, start: ZonedDateTime): TournamentCountdown {
            val left = Duration.between(now, start).coerceAtLeast(Duration.ZERO)
            val days = left.toDays()
            return TournamentCountdown(
                months = days / DAYS_IN_MONTH,
                days = days % DAYS_IN_MONTH,
                hours = left.toHoursPart().toLong(),
                minutes = left.toMinutesPart().toLong(),
            )
        }
    }
}
