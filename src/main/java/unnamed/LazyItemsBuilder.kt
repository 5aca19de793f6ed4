/*
 * Fills a lazy list with a leading spacer, one entry per item, and a trailing spacer, both spacers
 * built from the two spacing values.
 */
package unnamed

class LazyItemsBuilder(
    private val items: List<Any?>,
    private val horizontalSpacing: Float,
    private val verticalSpacing: Float,
    private val content: (Any?) -> Unit
) : Function1<LazyListBuilder, Unit> {

    override operator fun invoke(lazyListBuilder: LazyListBuilder) {
        lazyListBuilder.item {
            LeadingSpacer(horizontalSpacing, verticalSpacing)
        }
        // Passes the item count and null keys, with the item list supplying the item-type and
        // content lambdas.
        lazyListBuilder.items(items.size, null, ItemTypeFn(items), ItemBlock(items, content))
        lazyListBuilder.item {
            TrailingSpacer(horizontalSpacing, verticalSpacing)
        }
    }
}
