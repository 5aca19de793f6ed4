/*
 * Where the sportsbook is asked to go, as the lobby and the main menu hand it over (through a
 * NavigationNotifier or the lobby's navigationInSportsBook): its home, its bet history, or a path
 * inside it.
 */
package unnamed

sealed interface NavigationTarget {
    data object Sportsbook : NavigationTarget

    data object BetHistory : NavigationTarget

    data class SportsPath(val path: String) : NavigationTarget
}
