/*
 * Asks for one GeoComply location check now, so the location status is current when the lobby
 * opens.
 */
package unnamed

class RefreshLocationStatusUseCase(
    private val geoComplyLocationManager: GeoComplyLocationManager,
) {
    fun execute() {
        geoComplyLocationManager.restartLocationChecks(LocationCheckType.SINGLE)
    }
}
