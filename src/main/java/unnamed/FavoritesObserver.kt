/*
 * Puts the favourite game ids into the search screen's state.
 */
package unnamed

import com.pelvevan.casino.ui.screens.dashboard.casino.search.SearchViewModel
import kotlinx.coroutines.flow.update

class FavoritesObserver(
    private val viewModel: SearchViewModel,
) : suspend (Set<Long>) -> Unit {
    override suspend fun invoke(favoriteIds: Set<Long>) {
        viewModel._state.update { it.copy(favoriteIds = favoriteIds) }
    }
}
