/*
 * Whether the location is checked (GeoComply) before the lobby and while the user plays, as the
 * app's configuration (AppConfig.needCheckLocation) says.
 */
package unnamed

class LocationConfig {
    fun isLocationPrecheckRequired(): Boolean = AppConfig.needCheckLocation
}
