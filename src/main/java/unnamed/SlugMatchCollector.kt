/*
 * From each emitted category list, passes on the first item whose slug matches the provider's
 * slug, ignoring case.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SlugMatchCollector(
    private val collector: FlowCollector<ProviderModel>,
    private val catalogItem: CatalogItem,
) : FlowCollector<List<ProviderModel>> {
    override suspend fun emit(value: List<ProviderModel>) {
        // The cast requires the catalog item to be a Provider, or it throws ClassCastException.
        val matched = value.firstOrNull { it.slug.equals((catalogItem as CatalogItem.Provider).slug, ignoreCase = true) }
        // A list with no match emits nothing.
        if (matched != null) {
            collector.emit(matched)
        }
    }
}
