/*
 * The app's side of the GeoComply location checks: it holds the status of the latest check and
 * restarts a kind of check on request. The GeoComply SDK is not served and the code names none of
 * its API, so only the app-side part is here: a restart puts the status back to UNKNOWN (a new
 * check is pending) and no check reaches GeoComply, so the status stays UNKNOWN.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GeoComplyLocationManager {
    private val status = MutableStateFlow(GeoComplyStatus.UNKNOWN)

    fun observeStatus(): StateFlow<GeoComplyStatus> = status

    fun restartLocationChecks(type: LocationCheckType) {
        status.value = GeoComplyStatus.UNKNOWN
    }
}
