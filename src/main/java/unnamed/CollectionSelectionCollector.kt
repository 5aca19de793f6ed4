/*
 * Routes each CollectionSelected effect to the callback with its collection id.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Collector for HelpCenterEffect to handle collection selection
internal class CollectionSelectionCollector(
    private val onCollectionSelected: (String) -> Unit
) : FlowCollector<HelpCenterEffect> {
    /**
     * Used as an expression, this when must cover every HelpCenterEffect subtype.
     */
    override suspend fun emit(value: HelpCenterEffect) = when (value) {
        is HelpCenterEffect.CollectionSelected -> onCollectionSelected(value.collectionId)
    }
}
