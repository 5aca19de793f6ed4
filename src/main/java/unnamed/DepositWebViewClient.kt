/*
 * The deposit web view's client: every address the page moves to is offered to the fragment
 * first (return addresses end the deposit), and a finished page shows the web view.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class DepositWebViewClient(private val fragment: DepositWebViewFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        fragment.handleShouldOverrideUrlLoading(request.url)

    override fun onPageFinished(view: WebView, url: String?) {
        fragment.viewModel.depositFormLoaded()
    }
}
