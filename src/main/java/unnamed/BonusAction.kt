/*
 * What the bonus management screen asks its view model.
 */
package unnamed

sealed interface BonusAction {
    data class Activate(val item: BonusListItem.Bonus) : BonusAction
    data class Delete(val item: BonusListItem.Bonus) : BonusAction
    data class GameClick(val game: GameDetails) : BonusAction
    data class ProductSelected(val product: BonusProduct) : BonusAction
    data object Cancel : BonusAction
    data class SelectItem(val item: BonusListItem.Bonus) : BonusAction
    data object ShowHistory : BonusAction
    data object ClearSelection : BonusAction
}
