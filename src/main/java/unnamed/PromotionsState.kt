/*
 * Immutable screen state with an optional URL and session token, loading by default.
 */
package unnamed

data class PromotionsState(
    val url: String? = null,
    val sessionToken: String? = null,
    val isLoading: Boolean = true,
)
