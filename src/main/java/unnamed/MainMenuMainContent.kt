/*
 * The content of MainMenuMainFragment: the signed-in main menu over the fragment's own view model
 * (the same instance the fragment observes), with the event calendars' open-page events handed to
 * onEvent while the screen is started.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun MainMenuMainContent(
    fragment: Fragment,
    onEvent: suspend (EventCalendarEvent) -> Unit,
) {
    val viewModel = koinViewModel<MainMenuMainViewModel>(viewModelStoreOwner = fragment)
    ObserveAsEvent(viewModel.eventCalendarEvents(), onEvent)
    AuthorizedMainMenuScreen(viewModel)
}
