/*
 * Starts the periodic GeoComply location checks (the lobby does it once when it opens, a finished
 * registration with its trigger); the checks are the same whatever started them.
 */
package unnamed

class InitializeGeoComplyPeriodicLocationChecksUseCase(
    private val geoComplyLocationManager: GeoComplyLocationManager,
) {
    fun execute(trigger: GeoComplyTrigger? = null) {
        geoComplyLocationManager.restartLocationChecks(LocationCheckType.PERIODIC)
    }
}
