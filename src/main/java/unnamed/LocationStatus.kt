/*
 * Outcome of the location check that runs before the lobby: Success lets the user in, Error sends
 * them to the location screen.
 */
package unnamed

sealed class LocationStatus {
    object Success : LocationStatus()
    data class Error(val reason: String? = null) : LocationStatus()
}
