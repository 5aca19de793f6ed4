/*
 * The stream of sportsbook events the lobby forwards to its sportsbook page. The sportsbook is not
 * displayed in this build, so no part of it sends one yet.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class SportsBookEventManager : SportsBookEventProvider, ToSportsBookEventNotifier {
    private val events = MutableSharedFlow<SportsBookEvent>(extraBufferCapacity = 1)

    override fun notifyToNavigate(event: SportsBookEvent) {
        events.tryEmit(event)
    }

    override fun observeToSportsBookEvents(): Flow<SportsBookEvent> = events
}
