/*
 * Ties the fragments a sheet hosts to the back stack entry (by NavBackStackEntry.id) each one is
 * shown in, both ways. Fragments are held weakly, so the registry never keeps a destroyed screen
 * alive; a cleared or unknown entry reads as null. Screens register when they are shown and
 * unregister when they leave.
 */
package unnamed

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class RouteRegistry {
    private val fragmentsByRouteId = HashMap<String, WeakReference<Fragment>>()

    fun register(routeId: String, fragment: Fragment) {
        fragmentsByRouteId[routeId] = WeakReference(fragment)
    }

    fun unregister(routeId: String) {
        fragmentsByRouteId.remove(routeId)
    }

    fun routeIdFor(fragment: Fragment): String? =
        fragmentsByRouteId.entries.firstOrNull { it.value.get() === fragment }?.key

    fun fragmentFor(routeId: String?): Fragment? = routeId?.let { fragmentsByRouteId[it]?.get() }
}
