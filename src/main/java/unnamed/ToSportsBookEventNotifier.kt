/*
 * Sends the lobby a navigation into the sportsbook (SportsBookEventManager delivers it).
 */
package unnamed

interface ToSportsBookEventNotifier {
    fun notifyToNavigate(event: SportsBookEvent)
}
