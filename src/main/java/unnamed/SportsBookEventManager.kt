/*
 * The stream of sportsbook events the lobby forwards to its sportsbook page. The sportsbook is not
 * displayed in this build, so no part of it sends one yet.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class SportsBookEventManager : SportsBookEventProvider {
    private val events = MutableSharedFlow<SportsBookEvent>()

    override fun observeToSportsBookEvents(): Flow<SportsBookEvent> = events
}
