/*
 * The app's DeepLinkProvider (registered as a single and bound to that interface). A posted path
 * waits until a collector takes it, and each path reaches one collector once, so a lobby that
 * restarts its collector does not route the same link twice.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class DeepLinkParser : DeepLinkProvider {

    private val deepLinks = EventChannel<DeepLinkProvider.DeepLinkPath>()

    override fun notifyDeepLink(path: DeepLinkProvider.DeepLinkPath) {
        deepLinks.trySend(path)
    }

    override fun observeDeepLinks(): Flow<DeepLinkProvider.DeepLinkPath> = deepLinks.asFlow()
}
