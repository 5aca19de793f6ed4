/*
 * One change of a gambling limit: its kind and period, the amount set and when.
 */
package unnamed

import java.math.BigDecimal
import java.time.ZonedDateTime

data class LimitHistoryItem(
    val type: LimitType,
    val duration: LimitDuration,
    val amount: BigDecimal,
    val createdAt: ZonedDateTime,
)
