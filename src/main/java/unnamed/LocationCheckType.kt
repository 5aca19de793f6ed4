/*
 * The kinds of GeoComply location check the app asks for: one check now, or the periodic checks
 * that repeat while the user is signed in.
 */
package unnamed

enum class LocationCheckType {
    SINGLE,
    PERIODIC,
}
