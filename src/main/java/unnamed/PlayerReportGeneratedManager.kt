/*
 * Passes player-report results to the lobby: one instance serves as both the notifier and the
 * provider. A shared flow without replay, so a result reaches the lobby only while it observes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class PlayerReportGeneratedManager : PlayerReportGeneratedProvider, PlayerReportGeneratedNotifier {
    private val results = MutableSharedFlow<Boolean?>(extraBufferCapacity = 1)

    override fun observe(): Flow<Boolean?> = results

    override fun notify(isGenerated: Boolean?) {
        results.tryEmit(isGenerated)
    }
}
