/*
 * Write side of the reasons the user was signed out; screens that end the session (terms refused,
 * registration left) report the reason here for the lobby's unauthorized dialog.
 */
package unnamed

interface UnauthorizedNotifier {
    fun notifyUnauthorized(reason: UnauthorizedReason)
}
