/*
 * A navigation request into the sportsbook, which the lobby forwards to its screen when the
 * sportsbook is enabled: a sports route, with the bets to preselect.
 */
package unnamed

sealed interface SportsBookEvent : NavigationTarget {
    data class NavigationEventSports(val route: String, val betIds: List<String>) : SportsBookEvent
}
