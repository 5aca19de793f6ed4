/*
 * Pairs a balance entry with the selected currency, an optional currency list, and a balance type
 * that defaults to real money.
 */
package unnamed

import java.math.BigDecimal
import unnamed.Currency.CurrencyItem

data class BalanceWithCurrency(
    val balances: BalanceEntry,
    val selectedCurrency: CurrencyItem,
    val availableCurrencies: Currency? = null,
    val balanceType: BalanceType = BalanceType.RealMoney,
) {
    companion object {
        /**
         * Builds a sample whose first and sixth balance values are 15.25, made from the decimal
         * string, and whose other three are zero, together with the mocked currency item and
         * currency list.
         */
        fun mocked() =
            BalanceWithCurrency(
                BalanceEntry.mockedBalances(
                    BigDecimal(15.25.toString()),
                    BigDecimal(15.25.toString()),
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    BigDecimal(15.25.toString()),
                ),
                CurrencyItem.mocked(),
                Currency.mocked(),
                BalanceType.RealMoney,
            )
    }
}
