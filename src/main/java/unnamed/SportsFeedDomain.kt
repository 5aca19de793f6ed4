/*
 * One feed message mapped for the app: its bets and the room it came from.
 */
package unnamed

data class SportsFeedDomain(
    val data: BetResultList,
    val room: String,
)
