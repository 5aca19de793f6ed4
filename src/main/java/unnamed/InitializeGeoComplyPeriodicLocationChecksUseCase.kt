/*
 * Starts the periodic GeoComply location checks (the lobby does it once when it opens).
 */
package unnamed

class InitializeGeoComplyPeriodicLocationChecksUseCase(
    private val geoComplyLocationManager: GeoComplyLocationManager,
) {
    fun execute() {
        geoComplyLocationManager.restartLocationChecks(LocationCheckType.PERIODIC)
    }
}
