/*
 * A sport a tournament counts: its name, sportsbook link and leagues; links are every sportsbook
 * link in it (the sport's, its leagues' and their events').
 */
package unnamed

data class SportItem(
    val name: String,
    val url: String,
    val leagues: List<LeagueItem>,
) {
    val links: List<String>
        get() = listOf(url) + leagues.flatMap { league -> listOf(league.url) + league.events.map(EventItem2::url) }
}
