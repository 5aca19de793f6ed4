/*
 * A message of the feed socket: the room it was sent to and the bets it carries.
 */
package unnamed

data class CasinoFeedItem(
    val room: String,
    val data: ItemsConfig,
)
