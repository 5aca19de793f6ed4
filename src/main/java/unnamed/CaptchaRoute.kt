/*
 * A backend route that needs a captcha token; a request whose path contains this path gets the
 * Captcha-Token header.
 */
package unnamed

data class CaptchaRoute(
    val path: String,
)
