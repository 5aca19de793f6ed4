/*
 * Takes the requests to move the sportsbook (NavigationNotifier) and keeps them as a stream of
 * NavigationTarget for the sportsbook bridge that listens to them.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class NavigationNotifierImpl : NavigationNotifier {
    private val targets = MutableSharedFlow<NavigationTarget>(extraBufferCapacity = 1)

    override fun notifyToNavigate(navigationTarget: NavigationTarget) {
        targets.tryEmit(navigationTarget)
    }
}
