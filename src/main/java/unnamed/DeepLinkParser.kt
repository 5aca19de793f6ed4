/*
 * The app's DeepLinkProvider (registered as a single and bound to that interface). A posted path
 * waits until a collector takes it, and each path reaches one collector once, so a lobby that
 * restarts its collector does not route the same link twice. Callback addresses (Url) go to the
 * messages instead, for the sign-in or registration screen that waits for them.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class DeepLinkParser : DeepLinkProvider {

    private val deepLinks = EventChannel<DeepLinkProvider.DeepLinkPath>()

    private val messages = EventChannel<String>()

    override fun notifyDeepLink(path: DeepLinkProvider.DeepLinkPath) {
        if (path is DeepLinkProvider.DeepLinkPath.Url) messages.trySend(path.url) else deepLinks.trySend(path)
    }

    override fun observeDeepLinks(): Flow<DeepLinkProvider.DeepLinkPath> = deepLinks.asFlow()

    override fun observeDeepLinkMessages(): Flow<String> = messages.asFlow()
}
