/*
 * The user's currencies as restapi/v1/user/currencies lists them, each with its id, its type
 * (which carries the ISO code), the balance held in it and whether it is the selected one.
 * The balance use cases copy items to put the current balance on the selected currency.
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
    )

    /** A currency by its ISO code; codes the app does not know become UNKNOWN. */
    enum class AccountType(val iso: String) {
        CLP("CLP"),
        USDT("USDT"),
        UNKNOWN("");

        companion object {
            fun fromRaw(raw: String?): AccountType =
                entries.firstOrNull { it != UNKNOWN && it.iso.equals(raw, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
