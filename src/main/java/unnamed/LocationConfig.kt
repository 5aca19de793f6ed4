/*
 * Whether the splash checks the device location before the lobby. That check needs a location
 * provider (GeoComply) which is not part of this build, so it is not required.
 */
package unnamed

class LocationConfig {
    fun isLocationPrecheckRequired(): Boolean = false
}
