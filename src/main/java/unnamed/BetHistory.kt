/*
 * The player's casino bets: each with its game, amounts, round, currency and outcome (the whole
 * stake lost, part of it lost, or won).
 */
package unnamed

import java.math.BigDecimal
import java.time.ZonedDateTime

data class BetHistory(val entries: List<Entry>) {
    data class Entry(
        val id: Long,
        val createdAt: ZonedDateTime,
        val gameName: String,
        val betAmount: BigDecimal,
        val winAmount: BigDecimal,
        val roundId: String,
        val type: Currency.AccountType,
        val outcome: Outcome,
    ) {
        enum class Outcome { TOTAL_LOSS, PARTIAL_LOSS, WON }
    }
}
