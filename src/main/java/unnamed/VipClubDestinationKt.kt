/*
 * The VIP club as a page of the main-menu sheet: the front site's vip-club page in a WebView,
 * built with the session token and theme. Back goes back in the page while it can and otherwise
 * closes the page; the page's login and registration links close the sheet for the lobby's.
 */
package unnamed

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvevan.app.screens.lobby.LobbyViewModel
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun VipClubDestination() {
    // Scoped to this destination, so the page's state lives only as long as the destination does.
    val viewModel: VipWebViewModel = koinViewModel()
    // The cast requires the host activity to be a BaseBindingActivity; its error dialog is used
    // below.
    val activity = LocalActivity.current as BaseBindingActivity<*, *>
    // Taken from the activity's store, so it is the same LobbyViewModel instance the lobby uses.
    val lobbyViewModel: LobbyViewModel = koinViewModel(viewModelStoreOwner = activity)
    val navigator = LocalNavigator.current
    ObserveLiveEvent(viewModel.navigation()) { event ->
        when (event) {
            VipWebViewModel.NavigationEvent.CloseFragment -> navigator.backOrClose()
            VipWebViewModel.NavigationEvent.Login -> {
                // The sheet closes first, so the lobby's login is shown on its own and not beneath
                // the sheet.
                navigator.close()
                lobbyViewModel.showLogin()
            }
            VipWebViewModel.NavigationEvent.Register -> {
                navigator.close()
                lobbyViewModel.showRegistration(false)
            }
        }
    }
    ObserveLiveEvent(viewModel.showErrorDialog) { activity.showCommonErrorDialog(it) }
    VipWebScreen(viewModel)
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun VipWebScreen(viewModel: VipWebViewModel) {
    val state by viewModel.state().collectAsStateWithLifecycle()
    val context = LocalContext.current
    // remember keeps a single WebView across recompositions, so the page and its history survive
    // them.
    val webView = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = VipWebViewClient(viewModel)
        }
    }
    LaunchedEffect(Unit) { viewModel.loadWebUrl() }
    // Keyed on the URL, so the page loads once per new URL; a null URL loads nothing.
    LaunchedEffect(state.url) { state.url?.let(webView::loadUrl) }
    ObserveAsEvent(viewModel.event()) {
        // Back walks the page's own history first. Only on the first page does it ask the view
        // model to close.
        if (webView.canGoBack()) webView.goBack() else viewModel.onAction(VipWebAction.Close)
    }
    // WebViewDisposable receives the same instance when the screen leaves the composition.
    DisposableEffect(Unit) { WebViewDisposable(webView) }
    // System back goes to the view model, which answers with the event handled above.
    BackHandler { viewModel.onBackClicked() }
    Box(Modifier.fillMaxSize().background(AppTheme.colors.bgPage)) {
        // The factory returns the remembered WebView and does not build a new one.
        AndroidView(factory = { webView }, modifier = Modifier.fillMaxSize())
        // The loader is drawn over the page; VipWebViewClient sets the flag from page start to
        // page finish.
        if (state.isLoading) LoadingIndicator(isFullScreen = true)
    }
}
