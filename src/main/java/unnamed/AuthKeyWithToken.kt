/*
 * The session credentials a login returns: the cookie name (authKey) and its value (token).
 * authCookieValue is the Cookie header value that carries them, "<authKey>=<token>".
 */
package unnamed

data class AuthKeyWithToken(
    val authKey: String,
    val token: String,
) {
    val authCookieValue: String
        get() = "$authKey=$token"
}
