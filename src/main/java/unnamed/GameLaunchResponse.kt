/*
 * Where a launched game is loaded from: its URL, or its page as base64 HTML.
 */
package unnamed

data class GameLaunchResponse(
    val url: String?,
    val html64: String?,
    val requiresRefererHeader: Boolean = false,
)
