/*
 * Stand-in for the Turnstile captcha widget (an outside service, not served): instead of solving
 * the widget it hands out a fixed token, which TurnstileInterceptor sends as Captcha-Token.
 */
package unnamed

class TurnstileTokenProvider : CaptchaTokenProvider {
    override suspend fun getToken(): String = TOKEN

    companion object {
        const val TOKEN = "stand-in-turnstile-token"
    }
}
