/*
 * Normalizes a URL and lets an override check take it over. Otherwise it loads the normalized form
 * only when it differs from the input or loadUnchangedUrl forces a load.
 */
package unnamed

class UrlRouter(
    private val normalizeUrl: (String) -> String,
    private val shouldOverrideNavigation: (String) -> Boolean,
    private val onNavigationOverridden: () -> Unit
) {

    fun routeOrLoad(
        url: String,
        loadUnchangedUrl: Boolean = false,
        loadUrl: ((String) -> Unit)?
    ): Boolean {
        val normalizedUrl = normalizeUrl(url)

        if (shouldOverrideNavigation(normalizedUrl)) {
            onNavigationOverridden()
            return true
        }

        if (!loadUnchangedUrl && normalizedUrl == url) {
            return false
        }

        // A null loadUrl returns false, meaning nothing was loaded.
        loadUrl?.invoke(normalizedUrl) ?: return false

        return true
    }
}
