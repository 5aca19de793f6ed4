/*
 * Write side of the sign-in state: login and registration flows publish Authorized (with the
 * destination set beforehand), logout publishes Unauthorized.
 */
package unnamed

interface AuthStatusNotifier {
    fun setAuthDestination(authDestination: AuthDestination)

    fun setAuthorized()

    fun setUnauthorized()
}
