/*
 * Whether the user is signed in; a signed-in status carries where to go after the sign-in.
 */
package unnamed

sealed interface AuthStatus {
    val isAuthorized: Boolean
        get() = this is Authorized

    data object Unauthorized : AuthStatus

    data class Authorized(var authDestination: AuthDestination) : AuthStatus
}

fun AuthStatus.isAuthorized(): Boolean = isAuthorized
