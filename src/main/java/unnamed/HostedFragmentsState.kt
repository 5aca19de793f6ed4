/*
 * What a navigation host that shows fragments (FragmentDestination) provides to them: the
 * FragmentManager they are added to (LocalFragmentManager) and where each back stack entry's
 * fragment is reported once added and when it leaves (LocalHostedFragments). The main menu sheet
 * records them in its RouteRegistry, so the shown screen gets the first say on back presses and a
 * screen that is no longer shown cannot navigate.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.FragmentManager

class HostedFragmentsState(
    private val fragmentManager: FragmentManager,
    private val routeRegistry: RouteRegistry,
) {
    fun onAdded(entryId: String) {
        fragmentManager.findFragmentByTag(FRAGMENT_TAG_PREFIX + entryId)?.let { routeRegistry.register(entryId, it) }
    }

    fun onRemoved(entryId: String) {
        routeRegistry.unregister(entryId)
    }
}

val LocalFragmentManager = staticCompositionLocalOf<FragmentManager> { error("No FragmentManager provided") }

val LocalHostedFragments = staticCompositionLocalOf<HostedFragmentsState> { error("No HostedFragmentsState provided") }
