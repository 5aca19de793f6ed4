/*
 * The app's DeepLinkProvider (registered as a single and bound to that interface). A posted path
 * waits until a collector takes it, and each path reaches one collector once, so a lobby that
 * restarts its collector does not route the same link twice. Callback addresses (Url) also go to
 * every screen that observes the messages at that moment (the deposit screens wait for their
 * return address); one posted right after a login or registration link while no screen observes
 * them waits for the first that does (a sign-in callback reaches a lobby that Android creates anew,
 * whose login or registration sheet, opened for that link, observes them only afterwards).
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription

class DeepLinkParser : DeepLinkProvider {

    private val deepLinks = EventChannel<DeepLinkProvider.DeepLinkPath>()

    private val messages = MutableSharedFlow<DeepLinkProvider.DeepLinkPath.Url>(extraBufferCapacity = 16)

    @Volatile
    private var waiting: DeepLinkProvider.DeepLinkPath.Url? = null
    private var previous: DeepLinkProvider.DeepLinkPath? = null

    override fun notifyDeepLink(path: DeepLinkProvider.DeepLinkPath) {
        deepLinks.trySend(path)
        if (path is DeepLinkProvider.DeepLinkPath.Url) {
            if (messages.subscriptionCount.value > 0) {
                messages.tryEmit(path)
            } else if (previous == DeepLinkProvider.DeepLinkPath.LogIn || previous == DeepLinkProvider.DeepLinkPath.Register) {
                waiting = path
            }
        }
        previous = path
    }

    override fun observeDeepLinkMessages(): Flow<DeepLinkProvider.DeepLinkPath.Url> =
        messages.onSubscription { waiting?.let { waiting = null; emit(it) } }

    override fun observeDeepLinks(): Flow<DeepLinkProvider.DeepLinkPath> = deepLinks.asFlow()
}
