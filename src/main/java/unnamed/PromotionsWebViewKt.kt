/*
 * Shows a promotions page in a WebView inside Compose and sends its navigation and back presses
 * through a view model. One WebView is created, kept across recompositions, loaded when its effect
 * starts and destroyed when the composable leaves. Back events pop the view model's URL history
 * and close when it is empty. A JavaScript snippet turns clicks on data-action elements and
 * same-origin lobby links into calls to the page's Android interface.
 */
package unnamed

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.UrlQueryRewriter.ensureRequiredQueryParams

@Composable
fun PromotionsWebView(
    url: String,
    fallbackUrl: String?,
    viewModel: PromotionsViewModel
) {
    val bgColor = AppTheme.colors.bgPage.toArgb()
    val context = LocalContext.current
    // remember keeps a single WebView; creating a new one on each recomposition would throw away
    // the loaded page and its history.
    val webView = remember { WebView(context) }
    val currentFallbackUrl = rememberUpdatedState(fallbackUrl)
    val currentLobbyUrl = rememberUpdatedState(url)
    // rememberUpdatedState returns the same State objects across recompositions, so the normalizer
    // is built once yet still reads the latest URLs.
    val normalizeUrl = remember(currentFallbackUrl, currentLobbyUrl) {
        UrlNormalizer(currentFallbackUrl, currentLobbyUrl)
    }
    val handleAction = remember(viewModel) { ActionHandler(viewModel) }
    val shouldOverrideHandler = remember(viewModel) { viewModel::onNavigationOverridden }
    val urlRouter = UrlRouter(normalizeUrl, handleAction, shouldOverrideHandler)
    ObserveAsEvent(viewModel.eventFlow()) { target ->
        when (target) {
            PromotionsEvent.Back -> {
                // Back first goes to the previous URL the view model kept, and only with an empty
                // history does it send Close.
                val previousUrl = viewModel.popUrl()
                if (previousUrl != null) {
                    webView.loadUrl(previousUrl)
                } else {
                    val action = PromotionsAction.CloseClicked
                    viewModel.onAction(action)
                }
            }
        }
    }
    DisposableEffect(Unit) {
        WebViewDisposable(webView)
    }
    // Runs again when fallbackUrl changes and reloads the page with the required query parameters
    // applied.
    LaunchedEffect(webView, fallbackUrl) {
        val frontUrl = AppConfig.frontUrl
        val darkMode = AppTheme.isDarkMode.value

        val urlToLoad = ensureRequiredQueryParams(url, fallbackUrl, url, frontUrl, darkMode)

        webView.loadUrl(urlToLoad)
    }
    AndroidView(
        factory = remember(webView, bgColor, viewModel, urlRouter, currentFallbackUrl, currentLobbyUrl) {
            WebViewFactory(webView, bgColor, viewModel, urlRouter, currentFallbackUrl, currentLobbyUrl)
        },
        modifier = Modifier.fillMaxSize()
    )

    // Handle back press
    val onBackPressed = remember(viewModel, webView) { TabSelectCallback(viewModel, webView) }
    BackHandler(
        onBack = onBackPressed
    )
}

/**
 * The window flag stops a repeated injection from adding a second listener. The listener runs in
 * the capture phase. Plain links outside the lobby paths, meaning the root or an en or es locale
 * prefix, are left to the page.
 */
fun getPromotionsClickHandlerScript(): String {
    return """
        (function() {
            if (window.hasAndroidClickListener) return;
            window.hasAndroidClickListener = true;
            var lobbyPathPattern = new RegExp('^/(?:(?:en|es)(?:-[A-Za-z]{2})?/?|)$');
            document.addEventListener('click', function (e) {
                var target = e.target.closest('[data-action], a[href]');
                if (!target) {
                    return;
                }
                var action = target.getAttribute('data-action');
                var url = target.getAttribute('data-url');
                if (action === null) {
                    if (target.origin !== window.location.origin || !lobbyPathPattern.test(target.pathname)) {
                        return;
                    }
                    action = 'navigate';
                    url = target.href;
                }
                e.stopPropagation();
                e.preventDefault();
                if (window.Android && action != null) {
                    Android.onActionTriggered(action, url);
                }
            }, true);
        })();
    """.trimIndent()
}
