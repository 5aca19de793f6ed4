/*
 * The user's currencies as restapi/v1/user/currencies lists them, each with its id, its type
 * (which carries the ISO code), the balance held in it and whether it is the selected one.
 * The balance use cases copy items to put the current balance on the selected currency. Coins
 * (USDT) are crypto currencies, the others fiat.
 */
package unnamed

import java.math.BigDecimal

data class Currency(
    val currencies: List<CurrencyItem>,
) {
    data class CurrencyItem(
        val id: Long,
        val type: AccountType,
        val balance: BigDecimal,
        val isSelected: Boolean,
    ) {
        val isCrypto: Boolean get() = type.isCrypto

        companion object {
            fun mocked(): CurrencyItem = CurrencyItem(1, AccountType.CLP, java.math.BigDecimal("10213"), isSelected = true)
        }
    }

    /** A currency by its ISO code; codes the app does not know become UNKNOWN. isCrypto marks coins. */
    enum class AccountType(val iso: String, val isCrypto: Boolean = false) {
        CLP("CLP"),
        USDT("USDT", isCrypto = true),
        UNKNOWN("");

        companion object {
            fun fromRaw(raw: String?): AccountType =
                entries.firstOrNull { it != UNKNOWN && it.iso.equals(raw, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
