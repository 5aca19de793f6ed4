/*
 * A finished bonus in the history: what it was, its award, how it ended and when.
 */
package unnamed

import java.math.BigDecimal
import java.time.ZonedDateTime

data class BonusHistoryEntry(
    val name: String,
    val bonusProduct: BonusProduct,
    val awardAmount: BigDecimal?,
    val currencyCode: String,
    val status: BonusStatus?,
    val receivedAt: ZonedDateTime?,
)
