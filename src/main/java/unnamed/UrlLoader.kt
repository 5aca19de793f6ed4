/*
 * Wraps a WebView as a function that loads the given URL.
 */
package unnamed

import android.webkit.WebView

class UrlLoader(
    private val webView: WebView
) : (String) -> Unit {
    override fun invoke(url: String) {
        webView.loadUrl(url)
    }
}
