/*
 * The result of the latest GeoComply location check as the lobby reports it: not checked yet, the
 * user's location allowed, or not allowed.
 */
package unnamed

enum class GeoComplyStatus {
    UNKNOWN,
    ALLOWED,
    NOT_ALLOWED,
}
