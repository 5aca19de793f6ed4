/*
 * A navigation request into the sportsbook, which the lobby forwards to its screen when the
 * sportsbook is enabled: a sports route, with the bets to preselect; the sportsbook home, its bet
 * history, or a path inside it (as the lobby and the main menu ask for them).
 */
package unnamed

sealed interface SportsBookEvent {
    data class NavigationEventSports(val route: String, val betIds: List<String>) : SportsBookEvent

    data object Sportsbook : SportsBookEvent

    data object BetHistory : SportsBookEvent

    data class SportsPath(val path: String) : SportsBookEvent
}
