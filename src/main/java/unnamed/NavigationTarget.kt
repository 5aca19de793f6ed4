/*
 * Where the sportsbook is asked to go, as the lobby, the main menu and NavigationNotifier hand it
 * over: its home, its bet history, or a path inside it. The sportsbook events the lobby view
 * model forwards (SportsBookEvent) are navigation targets too.
 */
package unnamed

sealed interface NavigationTarget {
    data object Sportsbook : NavigationTarget

    data object BetHistory : NavigationTarget

    data class SportsPath(val path: String) : NavigationTarget
}
