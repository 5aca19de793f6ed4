/*
 * Opens a game from the search when the lobby lets the user play (Casino.onPlayGameButtonClick).
 */
package unnamed

import com.pelvevan.casino.ui.screens.dashboard.casino.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope

class SearchGameLaunch(
    private val viewModel: SearchViewModel,
    private val gameId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (Casino.onPlayGameButtonClick()) {
            viewModel._navigation.setValue(SearchViewModel.NavigationEvent.OpenGame(gameId))
        }
    }
}
