/*
 * The "Android" object the promotions page's scripts call. A clicked data-action button runs its
 * action in the app (deposit, login, register, close, back); a lobby link ("navigate") goes through
 * the URL router, which takes it over or loads it. Popstate of the page counts as back. Calls come
 * on the WebView's script thread and are handed to the main thread.
 */
package unnamed

import android.webkit.JavascriptInterface
import android.webkit.WebView

class PromotionsJsInterface(
    private val webView: WebView,
    private val viewModel: PromotionsViewModel,
    private val router: UrlRouter,
) {
    @JavascriptInterface
    fun onActionTriggered(action: String?, url: String?) {
        webView.post {
            when (action) {
                "navigate" -> if (url != null) router.routeOrLoad(url, true, webView::loadUrl)
                "deposit" -> viewModel.onAction(PromotionsAction.DepositClicked)
                "login" -> viewModel.onAction(PromotionsAction.LoginClicked)
                "register" -> viewModel.onAction(PromotionsAction.RegisterClicked)
                "close" -> viewModel.onAction(PromotionsAction.CloseClicked)
                "back" -> viewModel.onAction(PromotionsAction.BackClicked)
            }
        }
    }

    @JavascriptInterface
    fun onBackPressed() {
        webView.post(TabSelectCallback(viewModel, webView))
    }
}
