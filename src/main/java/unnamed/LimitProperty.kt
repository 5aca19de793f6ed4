/*
 * A part of a UserLimit. LimitEntry is the amount set for one period (day, week or month) with
 * what is left of it, a raised amount waiting to take effect (futureAmount from futureValidFrom),
 * the end of the current one (validTo), whether the period must be filled in, and whether the user
 * changed the amount on screen.
 */
package unnamed

import java.math.BigDecimal
import java.time.ZonedDateTime

sealed interface LimitProperty {

    data class LimitEntry(
        val description: LimitPeriod?,
        val amount: BigDecimal? = null,
        val left: BigDecimal? = null,
        val futureAmount: BigDecimal? = null,
        val futureValidFrom: ZonedDateTime? = null,
        val validTo: ZonedDateTime? = null,
        val timeSpentInMinutes: Long? = null,
        val required: Boolean = false,
        val changed: Boolean = false,
    ) : LimitProperty

    /** maximumSessionHours caps a time limit's entry for the period (the hours the period has). */
    enum class LimitPeriod(val maximumSessionHours: Long) {
        DAILY(24),
        WEEKLY(7 * 24),
        MONTHLY(31 * 24),
    }
}
