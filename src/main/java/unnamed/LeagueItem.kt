/*
 * A league a tournament counts: its name, sportsbook link and events.
 */
package unnamed

data class LeagueItem(
    val name: String,
    val url: String,
    val events: List<EventItem2>,
)
