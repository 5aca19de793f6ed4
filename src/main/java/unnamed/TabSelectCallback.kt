/*
 * The promotions page's system back: the page goes back to its own previous URL when it has one,
 * otherwise the screen goes back.
 */
package unnamed

import android.webkit.WebView

class TabSelectCallback(
    private val viewModel: PromotionsViewModel,
    private val webView: WebView,
) : () -> Unit {
    override fun invoke() {
        if (!viewModel.onBackClicked()) {
            viewModel.onAction(PromotionsAction.BackClicked)
        }
    }
}
