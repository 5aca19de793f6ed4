/*
 * A bet of a live feed (casino payouts, sports bets, big wins): the game, player, stake, payout and
 * currency. A bet has won when it paid out more than nothing; netAmount is what the player gained or
 * lost.
 */
package unnamed

import java.math.BigDecimal
import java.time.ZonedDateTime

data class Bet(
    val gameId: Long,
    val gameName: String?,
    val playerLogin: String?,
    val odds: BigDecimal,
    val betResultedDate: ZonedDateTime,
    val betAmount: BigDecimal,
    val multiplier: BigDecimal?,
    val payout: BigDecimal,
    val slug: String?,
    val currencyCode: String?,
    val isBigWin: Boolean,
    val events: List<EventDomain>?,
    val hasWon: Boolean = payout > BigDecimal.ZERO,
    val netAmount: BigDecimal = payout - betAmount,
)

/** Sample bet for previews and mocked states. */
val feedItemMocked = Bet(
    gameId = 1, gameName = "Game", playerLogin = "player", odds = BigDecimal.ONE, betResultedDate = ZonedDateTime.now(),
    betAmount = BigDecimal.TEN, multiplier = null, payout = BigDecimal("25"), slug = "game", currencyCode = "EUR",
    isBigWin = false, events = null,
)
