/*
 * What a failed game launch from the search does: the error goes to the common error dialog.
 */
package unnamed

import com.pelvevan.casino.ui.screens.dashboard.casino.search.SearchViewModel

class SearchLaunchHandler(
    private val viewModel: SearchViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel.showErrorDialog(error)
    }
}
