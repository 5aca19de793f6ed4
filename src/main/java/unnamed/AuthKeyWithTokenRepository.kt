/*
 * Reads and stores the auth key and token that the server handed out at login; requests send them
 * back as the session cookie.
 */
package unnamed

interface AuthKeyWithTokenRepository {
    suspend fun getAuthKeyWithToken(): AuthKeyWithToken?
    suspend fun setAuthKeyWithToken(authKeyWithToken: AuthKeyWithToken)
}
