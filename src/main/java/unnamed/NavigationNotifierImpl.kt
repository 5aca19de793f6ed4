/*
 * Takes the requests to move the sportsbook (NavigationNotifier) and keeps them as a stream of
 * NavigationTarget. The sportsbook is not displayed in this build, so nothing listens to them yet.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class NavigationNotifierImpl : NavigationNotifier {
    private val targets = MutableSharedFlow<NavigationTarget>(extraBufferCapacity = 1)

    override fun notifyToNavigate(navigationTarget: NavigationTarget) {
        targets.tryEmit(navigationTarget)
    }
}
