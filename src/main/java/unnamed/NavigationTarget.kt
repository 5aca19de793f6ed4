/*
 * The name the lobby, the main menu and NavigationNotifier use for a navigation request into the
 * sportsbook: SportsBookEvent.
 */
package unnamed

typealias NavigationTarget = SportsBookEvent
