/*
 * Shows help center collections in a full-size, horizontally centered lazy list driven by a
 * HelpCenterState. It fetches the given ids as a set, so duplicates collapse, on first composition
 * and after every locale change, and passes selection effects to onCollectionSelected.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.LaunchedEffect

@Composable
fun HelpCenterCollectionsScreen(
    helpCenterState: HelpCenterState,
    collectionIds: List<String>,
    onCollectionClick: (String) -> Unit,
    onCollectionSelected: (String) -> Unit
) {
    // Collect the current locale
    val helpCenterLocale by helpCenterState.helpCenterLocale.collectAsState()

    // Re-fetch collections when locale changes
    LaunchedEffect(helpCenterLocale) { helpCenterState.fetchCollections(collectionIds.toSet()) }
    // Collect effects for side-effect handling
    LaunchedEffect("") { helpCenterState.effect.collect(CollectionSelectionCollector(onCollectionSelected)) }
    // Collect collections state
    val collectionsState = helpCenterState.collectionsState.collectAsState()

    // Display collections in a scrolling list
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = remember(collectionsState, onCollectionClick) {
            // The State object from collectAsState keeps its identity across recompositions, so
            // this content is rebuilt only when onCollectionClick changes, not on every new
            // collections value.
            BranchedCallback(collectionsState, onCollectionClick)
        }
    )
}
