/*
 * Read side of the sign-in state: a state flow of AuthStatus, and whether the user is signed in now.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface AuthStatusProvider {
    fun authStatusStateFlow(): StateFlow<AuthStatus>

    val isAuthorized: Boolean
}

fun AuthStatusProvider.isAuthorized(): Boolean = isAuthorized
