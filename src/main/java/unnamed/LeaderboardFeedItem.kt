/*
 * Pairs an outcome feed item with an amount and a win flag; mocked() builds a winning sample.
 */
package unnamed

import java.math.BigDecimal

data class LeaderboardFeedItem(
    val feedItem: Bet,
    val amount: BigDecimal,
    val hasWon: Boolean,
) {
    companion object {
        fun mocked() = LeaderboardFeedItem(
            feedItem = feedItemMocked,
            amount = feedItemMocked.payout,
            hasWon = true,
        )
    }
}
