/*
 * What the balance overview shows: the selected currency with its total real balance and the
 * bonus balances on it, the user's other currencies split into crypto and fiat, and the two
 * display flags (hide zero balances, mask amounts). With zero balances hidden, the lists hold only
 * the currencies with money; when both are empty the screen says that no currencies were found.
 */
package unnamed

import java.math.BigDecimal

data class PriceInfo(
    val selectedCurrency: Currency.CurrencyItem? = null,
    val selectedCurrencyPrecision: Int = DEFAULT_PRECISION,
    val totalRealBalance: BigDecimal = BigDecimal.ZERO,
    val casinoBonusBalances: List<BonusBalance> = emptyList(),
    val sportsBonusBalances: List<BonusBalance> = emptyList(),
    val showSportsBonusBalance: Boolean = false,
    val hideZeroBalance: Boolean = false,
    val maskBalance: Boolean = false,
    val cryptoCurrencies: List<Currency.CurrencyItem> = emptyList(),
    val fiatCurrencies: List<Currency.CurrencyItem> = emptyList(),
) {
    val showNoCurrenciesFound: Boolean get() = cryptoCurrencies.isEmpty() && fiatCurrencies.isEmpty()

    /** A bonus amount held in a currency, written with that currency's precision. */
    data class BonusBalance(
        val currency: Currency.CurrencyItem,
        val amount: BigDecimal,
        val precision: Int = DEFAULT_PRECISION,
    )

    companion object {
        const val DEFAULT_PRECISION = 2
    }
}
