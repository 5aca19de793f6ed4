/*
 * Stand-in for the GeoComply geolocation SDK, which no package registry serves; the app code names
 * none of its API, so this holds only the one request the app makes. It locates the device in the
 * country that the system property geocomply.location gives (an ISO code; unset = the location
 * cannot be found) and answers whether that lies in the licensed area, Ecuador here.
 */
package unnamed

class GeoComplyClient {
    /** Whether the device's location is allowed; false when it is outside the area or unknown. */
    fun requestGeolocation(): Boolean =
        System.getProperty(LOCATION_PROPERTY)?.trim()?.uppercase() in LICENSED_AREA

    companion object {
        const val LOCATION_PROPERTY = "geocomply.location"
        private val LICENSED_AREA = setOf("EC")
    }
}
