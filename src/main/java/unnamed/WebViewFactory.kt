/*
 * Sets up the promotions page's WebView for the AndroidView that shows it: the page background,
 * JavaScript and DOM storage on, the PromotionWebViewClient (with the page's URL and session token
 * read from the states at each call) and the "Android" object for the page's scripts.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.State

class WebViewFactory(
    private val webView: WebView,
    private val bgColor: Int,
    private val viewModel: PromotionsViewModel,
    private val urlRouter: UrlRouter,
    private val sessionToken: State<String?>,
    private val lobbyUrl: State<String>,
) : (Context) -> WebView {
    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(context: Context): WebView = webView.apply {
        setBackgroundColor(bgColor)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = PromotionWebViewClient(viewModel, urlRouter, { lobbyUrl.value }, { sessionToken.value })
        addJavascriptInterface(PromotionsJsInterface(this, viewModel, urlRouter), "Android")
    }
}
