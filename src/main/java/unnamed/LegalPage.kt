/*
 * The legal page as the main menu sheet shows it: LegalScreen over its view model (scoped to the
 * back stack entry), a document's link opening in the sheet's internal web view.
 */
package unnamed

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun LegalPage(navigator: Navigator) {
    val viewModel = koinViewModel<LegalViewModel>()
    ObserveAsEvent(viewModel.navigation()) { event ->
        when (event) {
            is LegalViewModel.NavigationEvent.OpenWebView -> navigator.navigate(InternalWebViewDestination(event.data))
        }
    }
    LegalScreen(viewModel)
}
