/*
 * Hands out a captcha (Turnstile) token for a protected request; the call may suspend while the
 * token is solved.
 */
package unnamed

interface CaptchaTokenProvider {
    suspend fun getToken(): String
}
