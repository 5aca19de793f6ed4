/*
 * Keeps the authorization state in a state flow that starts as Unauthorized, exposed read-only for
 * observers and checked synchronously through isAuthorized.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AuthSessionManager : AuthStatusProvider, AuthStatusNotifier {
    private val _authStatusStateFlow = MutableStateFlow<AuthStatus>(AuthStatus.Unauthorized)

    override fun authStatusStateFlow(): StateFlow<AuthStatus> = _authStatusStateFlow.asStateFlow()

    override val isAuthorized: Boolean
        get() = _authStatusStateFlow.value is AuthStatus.Authorized

    /**
     * Read only when setAuthorized runs, so it must be set beforehand; later changes leave an
     * already emitted Authorized status untouched.
     */
    private var authDestination: AuthDestination = AuthDestination.Default

    override fun setAuthDestination(authDestination: AuthDestination) {
        this.authDestination = authDestination
    }

    override fun setAuthorized() {
        _authStatusStateFlow.value = AuthStatus.Authorized(authDestination)
    }

    override fun setUnauthorized() {
        _authStatusStateFlow.value = AuthStatus.Unauthorized
    }
}
