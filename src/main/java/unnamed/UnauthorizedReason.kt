/*
 * Why the user was signed out, as the lobby's unauthorized dialog shows it: NONE for a sign-out
 * that needs no explanation, LOGOUT for one the user or the app asked for.
 */
package unnamed

enum class UnauthorizedReason {
    NONE,
    LOGOUT,
}
