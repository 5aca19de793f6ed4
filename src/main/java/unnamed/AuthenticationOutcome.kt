/*
 * Carries either an authentication result or an error, and exposes isSuccessful plus value
 * equality over both fields. Each secondary constructor sets the other field to null.
 */
package unnamed

import java.util.Objects

class AuthenticationOutcome(
    val authenticationResult: AuthenticationResult? = null,
    val authenticationError: AuthenticationError? = null
) {

    constructor(authenticationError: AuthenticationError) : this(null, authenticationError)
    constructor(authenticationResult: AuthenticationResult) : this(authenticationResult, null)

    /**
     * Fixed at construction and based only on the result: both fields null gives false, and both
     * set gives true.
     */
    val isSuccessful: Boolean = authenticationResult != null

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        } else if (o !is AuthenticationOutcome) {
            return false
        }
        val that = o
        return isSuccessful == that.isSuccessful
            && authenticationResult == that.authenticationResult
            && authenticationError == that.authenticationError
    }

    override fun hashCode(): Int {
        return Objects.hash(isSuccessful, authenticationResult, authenticationError)
    }
}
