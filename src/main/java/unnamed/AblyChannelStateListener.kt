/*
 * Watches realtime channel state changes and logs each one. It sends MessageContinuityLost into
 * the producer scope when a channel that was attached before comes back without a resume. The
 * manager's k flag keeps this state across changes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

internal class AblyChannelStateListener(
    private val manager: io.intercom.android.sdk.a,
    private val producerScope: ProducerScope<RealtimeEvent>,
) : ChannelStateListener {
    override fun onChannelStateChanged(change: ChannelStateListener.StateChange) {
        val stateName = change.current.name
        val isResumed = change.resumed

        manager.a_5.d("AblyManager: Channel state changed to $stateName, resumed=$isResumed, hasBeenAttached=${manager.k}")

        // Detect loss of message continuity when not resumed after having been attached before
        if (!isResumed && manager.k) {
            // Only reaching attached or an update event counts as a reconnect. trySend does not
            // suspend, so if the channel is closed or full the event is dropped.
            if (stateName == "attached" || change.event == ChannelEvent.update) {
                manager.a_5.d("AblyManager: Channel reconnected without resume - message continuity lost")
                producerScope.trySend(RealtimeEvent.MessageContinuityLost)
            }
        }

        // This is set after the check, so the first attach, with k still false, never reports lost
        // continuity; nothing here clears it again.
        if (stateName == "attached") {
            manager.k = true
        }
    }
}
