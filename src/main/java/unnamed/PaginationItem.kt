/*
 * The footer of a paged list: a loading indicator while the next page loads, a retry button when it
 * failed, nothing otherwise.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun PaginationItem(loadingPaginationState: ListLoadingState, loadNextPage: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        when (loadingPaginationState) {
            ListLoadingState.Loading -> LoadingIndicator()
            ListLoadingState.Error -> SecondaryButtonComponent(text = getAppString("retry"), onClick = loadNextPage)
            else -> Unit
        }
    }
}
