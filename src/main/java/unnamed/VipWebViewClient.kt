/*
 * The VIP club page's WebViewClient: a main-frame link the view model takes over (login or
 * registration modals) is not loaded, and the page's loading flag follows the WebView.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class VipWebViewClient(
    private val viewModel: VipWebViewModel,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean =
        request.isForMainFrame && viewModel.onNavigationRequested(request.url.toString())

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        viewModel.onLoadingChanged(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        viewModel.onLoadingChanged(false)
    }
}
