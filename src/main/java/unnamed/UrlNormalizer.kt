/*
 * Gives a URL the promotions page may open in the form the front site needs: resolved against the
 * page's URL and, on the front host, carrying mobile view, the session token and the colour theme
 * (UrlQueryRewriter). The states are read on each call, so the current token and page are used.
 */
package unnamed

import androidx.compose.runtime.State

class UrlNormalizer(
    private val sessionToken: State<String?>,
    private val lobbyUrl: State<String>,
) : (String) -> String {
    override fun invoke(url: String): String = UrlQueryRewriter.ensureRequiredQueryParams(
        url, sessionToken.value, lobbyUrl.value, AppConfig.frontUrl, AppTheme.isDarkMode.value,
    )
}
