/*
 * What the promotions page asks the app to do, from its own buttons (data-action) or the screen.
 */
package unnamed

sealed interface PromotionsAction {
    data object DepositClicked : PromotionsAction
    data object LoginClicked : PromotionsAction
    data object RegisterClicked : PromotionsAction
    data object CloseClicked : PromotionsAction
    data object BackClicked : PromotionsAction
}
