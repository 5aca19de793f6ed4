/*
 * A loaded balance as the toolbar shows it: the balance entry, the selected currency carrying the
 * amount for the chosen balance type, and the currency list with that currency marked selected.
 */
package unnamed

data class SelectedBalance(
    val balanceEntry: BalanceEntry,
    val currencyItem: Currency.CurrencyItem,
    val currencyWithBalances: Currency,
    val selectedBalanceType: BalanceType,
)
