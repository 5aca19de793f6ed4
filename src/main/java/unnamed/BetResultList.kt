/*
 * The bets of one feed message.
 */
package unnamed

data class BetResultList(
    val items: List<Bet>,
)
