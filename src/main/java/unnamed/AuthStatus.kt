/*
 * Whether the user is signed in; a signed-in status carries where to go after the sign-in.
 */
package unnamed

sealed interface AuthStatus {
    fun isAuthorized(): Boolean = this is Authorized

    data object Unauthorized : AuthStatus

    data class Authorized(val authDestination: AuthDestination) : AuthStatus
}
