/*
 * A bet as the feed socket sends it (ItemsConfig.items); BetMapperKt maps it to a Bet.
 */
package unnamed

import java.math.BigDecimal

data class BetResultDto(
    val gameId: Long,
    val gameName: String?,
    val playerLogin: String?,
    val odds: BigDecimal,
    val betResultedDate: String?,
    val betPlacedDate: String?,
    val betAmount: BigDecimal,
    val multiplier: BigDecimal?,
    val payout: BigDecimal,
    val slug: String?,
    val currencyCode: String?,
    val isBigWin: Boolean,
    val events: List<BetSelection>?,
)
