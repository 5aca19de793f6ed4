/*
 * Adapts the promotions view model into a plain action callback.
 */
package unnamed

class ActionHandler(
    private val viewModel: PromotionsViewModel
) : (UrlAction) -> Unit {
    override fun invoke(action: UrlAction) {
        viewModel.onAction(action)
    }
}
