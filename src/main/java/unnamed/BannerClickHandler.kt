/*
 * Handles a banner tap by offering its link path to Casino first and falling back to the banner's
 * redirect.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class BannerClickHandler(
    private val path: String,
    private val navigationId: Long,
    private val viewModel: CasinoViewModel,
    private val banner: Banner,
) {
    suspend operator fun invoke() {
        val isHandled = Casino.onBannerLinkClick(path)
        // Stops here if the coroutine was cancelled while the link was being handled.
        currentCoroutineContext().ensureActive()

        // Redirects only when no newer navigation request has replaced this one and the link went
        // unhandled.
        if (navigationId == Casino.navigationRequestId && !isHandled) {
            viewModel.handleRedirect(banner.redirectType)
        }
    }
}
