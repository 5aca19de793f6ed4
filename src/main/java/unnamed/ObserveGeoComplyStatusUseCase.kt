/*
 * The status of the latest GeoComply location check, now and on every change.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class ObserveGeoComplyStatusUseCase(
    private val geoComplyLocationManager: GeoComplyLocationManager,
) {
    fun execute(): Flow<GeoComplyStatus> = geoComplyLocationManager.observeStatus()
}
