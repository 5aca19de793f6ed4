/*
 * Forwards a restart of one location check type straight to the manager.
 */
package unnamed

class RestartGeoComplyChecksUseCase(
    private val geoComplyLocationManager: GeoComplyLocationManager
) {
    fun execute(type: LocationCheckType){
       geoComplyLocationManager.restartLocationChecks(type)
    }
}
