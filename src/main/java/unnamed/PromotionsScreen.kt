/*
 * Shows the promotions page: it collects view-model state in a lifecycle-aware way, shows a web
 * view once the state has a URL, and puts a full-screen loading indicator on top while loading.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun PromotionsScreen(
    modifier: Modifier = Modifier,
    viewModel: PromotionsViewModel
) {
    val state by viewModel.state().collectAsStateWithLifecycle()

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPage),
        contentAlignment = Alignment.TopStart
    ) {
        // Nothing but the background is drawn until a URL arrives; the session token is passed as
        // it is, even if null.
        state.url?.let {
            PromotionsWebView(
                url = it,
                fallbackUrl = state.sessionToken,
                viewModel = viewModel
            )
        }

        // It comes after the web view in the Box, so the indicator is drawn above the page rather
        // than replacing it.
        if (state.isLoading) {
            LoadingIndicator(isFullScreen = true)
        }
    }

}
