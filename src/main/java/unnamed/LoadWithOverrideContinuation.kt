/*
 * Restarts the web view load, preferring the repository's live-chat URL and keeping the current
 * title and title key.
 */
package unnamed

import com.pelvevan.app.screens.common.webview.InternalWebViewViewModel

suspend fun loadWithOverrideContinuation(viewModel: InternalWebViewViewModel) {
    val interceptedUrl = viewModel.repository.getLiveChatUrl()
    viewModel.startLoad(
        interceptedUrl ?: viewModel.state.url,
        viewModel.state.title,
        viewModel.state.titleRemoteKey
    )
}
