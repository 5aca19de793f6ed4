/*
 * Hands a screen the session's auth key and token (null when nobody is signed in), read from the
 * auth repository; the promotions and VIP pages pass the token on to the front site.
 */
package unnamed

class AuthKeyProvider(
    private val authKeyWithTokenRepository: AuthKeyWithTokenRepository,
) {
    suspend fun get(): AuthKeyWithToken? = authKeyWithTokenRepository.getAuthKeyWithToken()
}
