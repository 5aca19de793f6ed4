/*
 * A bonus the player holds: what it is, its amounts in its currency, when it expires, whether it
 * is active and what the player may do with it, and the games it is for (a chosen game, or the
 * eligible ones). usageId names it to the backend.
 */
package unnamed

import java.math.BigDecimal
import java.time.ZonedDateTime

data class Bonus(
    val usageId: Long,
    val bonusProduct: BonusProduct,
    val bonusType: BonusType,
    val name: String,
    val awardAmount: BigDecimal?,
    val rolloverAmount: BigDecimal?,
    val rolloverAmountLeft: BigDecimal?,
    val currencyCode: String,
    val expiresAt: ZonedDateTime?,
    val isActivated: Boolean,
    val canActivate: Boolean,
    val canCancel: Boolean,
    val selectedGame: BonusGame?,
    val eligibleGames: List<BonusGame>,
) {
    /** The amounts a bonus shows (award, rollover, rollover left), in this order. */
    val currencyOptions: List<BigDecimal?>
        get() = listOf(awardAmount, rolloverAmount, rolloverAmountLeft)
}
