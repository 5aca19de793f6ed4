/*
 * The bonus management screen's state: the products it offers (casino, and sport when the
 * sportsbook is on) and the one shown, each product's bonus list, the bonus selected with its
 * sheet, the delete confirmation, and the first load.
 */
package unnamed

data class BonusManagementUiState(
    val currencyPosition: CurrencyPosition,
    val products: List<BonusProduct>,
    val selectedProduct: BonusProduct = BonusProduct.CASINO,
    val casinoItems: List<BonusListItem> = emptyList(),
    val sportItems: List<BonusListItem> = emptyList(),
    val selectedItem: BonusListItem.Bonus? = null,
    val isOpenSelectedSheet: Boolean = false,
    val isOpenConfirmationDialog: Boolean = false,
    val isLoading: Boolean = true,
) {
    val items: List<BonusListItem>
        get() = if (selectedProduct == BonusProduct.CASINO) casinoItems else sportItems
}
