/*
 * Forwards WebView events from the promotions page to PromotionsViewModel and UrlRouter. Each
 * history update is rewritten with the required query parameters before the view model decides
 * whether to take over navigation. Page start and finish are passed on, and finishing also injects
 * the click-handler and popstate scripts. Only main-frame failures are reported as load errors.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Custom WebViewClient for promotions screen
 * Handles URL loading and navigation events
 */
class PromotionWebViewClient(
    private val listener: PromotionsViewModel,
    private val router: UrlRouter,
    private val languageProvider: StringProvider,
    private val tokenProvider: StringProvider
) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        if (url == null) return

        // The providers are invoked on every history update, so the language and token are their
        // current values rather than ones captured when the client was built.
        val finalUrl = UrlQueryRewriter.ensureRequiredQueryParams(
            url,
            tokenProvider(),
            languageProvider(),
            AppConfig.frontUrl,
            AppTheme.isDarkMode.value
        )

        val shouldStopDefaultNavigation = listener.onHistoryUpdated(finalUrl)

        // When the view model takes over, the modal query parameter is dropped with replaceState,
        // which changes the page URL without a reload or a new history entry.
        if (shouldStopDefaultNavigation) {
            listener.onNavigationOverridden()
            view?.evaluateJavascript(
                """
                (function() {
                    var url = new URL(window.location.href);
                    url.searchParams.delete('modal');
                    window.history.replaceState(null, '', url.href);
                })();
                """.trimIndent(), null
            )
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        listener.onPageFinished()
        
        // Inject JavaScript to handle promotion card clicks
        view?.evaluateJavascript(getPromotionsClickHandlerScript(), null)

       // Popstate from browser back navigation is forwarded to a JavaScript object named Android,
       // which the WebView must expose for the call to succeed.
       view?.evaluateJavascript(
    """
    window.onpopstate = function(event) {
        Android.onBackPressed();
    };
    """.trimIndent(),
    null
)


    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener.onPageStarted()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: android.webkit.WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Subresource failures are ignored; a null error yields code -1 and an empty description.
        if (request?.isForMainFrame == true) {
            listener.onPromotionLoadError(
                url = request.url.toString(),
                statusCode = error?.errorCode ?: -1,
                reason = error?.description?.toString() ?: ""
            )
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: android.webkit.WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request?.isForMainFrame == true) {
            listener.onPromotionLoadError(
                url = request.url.toString(),
                statusCode = errorResponse?.statusCode ?: -1,
                reason = errorResponse?.reasonPhrase ?: ""
            )
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        // Returning false for subframe requests lets the WebView load them itself. Main-frame
        // loads go to the router, whose result decides whether the WebView's own load is
        // cancelled, with view::loadUrl offered as the fallback only when a view exists.
        if (!request.isForMainFrame) return false
        val url = request.url.toString()
        return router.routeOrLoad(
            url = url,
            loadUrl = if (view != null) view::loadUrl else null
        )
    }
}
