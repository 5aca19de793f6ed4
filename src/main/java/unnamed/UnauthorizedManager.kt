/*
 * Passes sign-out reasons from the screens that report them to the lobby: one instance serves as
 * both the notifier and the provider. The latest reason is kept, so a lobby that starts observing
 * afterwards still gets it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class UnauthorizedManager : UnauthorizedProvider, UnauthorizedNotifier {
    private val reason = MutableStateFlow<UnauthorizedReason?>(null)

    override fun observeUnauthorized(): Flow<UnauthorizedReason?> = reason

    override fun notifyUnauthorized(reason: UnauthorizedReason) {
        this.reason.value = reason
    }
}
