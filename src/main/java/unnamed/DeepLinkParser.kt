/*
 * The app's DeepLinkProvider (registered as a single and bound to that interface). A posted path
 * waits until a collector takes it, and each path reaches one collector once, so a lobby that
 * restarts its collector does not route the same link twice.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class DeepLinkParser : DeepLinkProvider {

    private val deepLinks = EventChannel<DeepLinkProvider.DeepLinkPath>()

    // Callback addresses also go to whoever waits on them at the time, apart from the lobby's path.
    private val messages = MutableSharedFlow<DeepLinkProvider.DeepLinkPath.Url>(extraBufferCapacity = 1)

    override fun notifyDeepLink(path: DeepLinkProvider.DeepLinkPath) {
        deepLinks.trySend(path)
        if (path is DeepLinkProvider.DeepLinkPath.Url) messages.tryEmit(path)
    }

    override fun observeDeepLinks(): Flow<DeepLinkProvider.DeepLinkPath> = deepLinks.asFlow()

    override fun observeDeepLinkMessages(): Flow<DeepLinkProvider.DeepLinkPath.Url> = messages
}
