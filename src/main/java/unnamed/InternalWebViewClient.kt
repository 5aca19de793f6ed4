/*
 * Forwards WebView page lifecycle events to the owning fragment's view model so it can track a
 * loading state. It also intercepts navigation: one home route is handed to the app instead of
 * being loaded, blocked URLs are dropped, and main-frame loads are reissued with a mobile-view
 * query when that mode is enabled.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment

/**
 * A [WebViewClient] that holds a reference to its associated [InternalWebViewFragment] and uses
 * the fragment to call relevant loading methods.
 */
class InternalWebViewClient(private val fragment: InternalWebViewFragment) : WebViewClient() {
    override fun onPageCommitVisible(view: WebView, url: String) {
        // The scroll call runs only while the fragment is added to its host.
        if (fragment.isAdded) {
            fragment.viewModel.scrollUpClicked()
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        fragment.viewModel.pageLoadFinished()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.viewModel.pageLoadStarted()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Only main-frame failures end the loading state, so a failing subresource such as an
        // image leaves the page load running.
        if (request?.isForMainFrame == true) {
            fragment.viewModel.pageLoadFinished()
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, response)
        if (request?.isForMainFrame == true) {
            fragment.viewModel.pageLoadFinished()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        // endsWith tests the whole URL string, so any query or fragment after sports/home prevents
        // the match. Returning true keeps the WebView from loading the URL itself.
        if (url.endsWith("sports/home")) {
            fragment.viewModel.loadKambi(LoadKambiEvent)
            fragment.closeNavHost()
            return true
        } else {
            // Check if we need to block navigation for this url
            if (fragment.shouldBlockNavigation(url)) {
                // A blocked URL never starts loading, so the loading state is ended here rather
                // than left on.
                fragment.viewModel.pageLoadFinished()
                return true
            }

            // Make sure mobile-view query parameter is in the url before loading it
            if (request.isForMainFrame &&
                fragment.args.internalWebViewData.isMobileViewEnabled &&
                !request.url.queryParameterNames.contains("mobile-view")
            ) {
                view?.loadUrl(request.url.addMobileViewQuery().toString())
                return true
            }
        }

        // Returning false lets the WebView load the request normally.
        return false
    }
}
