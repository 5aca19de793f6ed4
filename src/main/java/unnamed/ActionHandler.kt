/*
 * Adapts the promotions view model into the URL router's check: whether the app takes over a URL
 * the page is about to open (see PromotionsViewModel.shouldOverrideWebViewNavigation).
 */
package unnamed

class ActionHandler(
    private val viewModel: PromotionsViewModel
) : (String) -> Boolean {
    override fun invoke(url: String): Boolean = viewModel.shouldOverrideWebViewNavigation(url)
}
