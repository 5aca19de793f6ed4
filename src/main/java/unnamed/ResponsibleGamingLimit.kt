/*
 * A bet limit as restapi/v1/user/profile/bet_limits gives it (mapped by LimitMapper): its period
 * (per session, per bet or per week), the amount, what is left, when it resets, a raised amount
 * waiting from futureLimitValidFrom, the end of the current one, and how the amount is written.
 */
package unnamed

import java.math.BigDecimal
import java.time.ZonedDateTime

data class ResponsibleGamingLimit(
    val limitType: LimitPeriod,
    val limitAmount: BigDecimal,
    val amountLeft: BigDecimal,
    val resetTime: ZonedDateTime?,
    val futureLimitAmount: BigDecimal?,
    val futureLimitValidFrom: ZonedDateTime?,
    val validTo: ZonedDateTime?,
    val formatting: LimitFormatting,
) {
    enum class LimitPeriod { SESSION, BET, WEEK }

    enum class LimitFormatting { CURRENCY }
}
