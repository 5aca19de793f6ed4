/*
 * The VIP club page's state: its URL once built, the session token it carries, the theme it was
 * built for and whether the page is loading.
 */
package unnamed

data class VipWebViewState(
    val url: String? = null,
    val sessionToken: String? = null,
    val darkMode: Boolean = false,
    val isLoading: Boolean = false,
)
