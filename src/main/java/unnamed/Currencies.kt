/*
 * Gson answer of GET restapi/v1/user/currencies: the user's currencies, each with its id, ISO
 * code and the balance held in it. None is selected here; the balance use cases mark the selected
 * one.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Currencies(
    @SerializedName("currencies") val currencies: List<Item>? = null,
) {
    data class Item(
        @SerializedName("id") val id: Long,
        @SerializedName("iso") val iso: String? = null,
        @SerializedName("balance") val balance: BigDecimal? = null,
    )

    fun toDomainModel(): Currency =
        Currency(
            currencies = currencies.orEmpty().map { item ->
                Currency.CurrencyItem(
                    id = item.id,
                    type = Currency.AccountType.fromRaw(item.iso),
                    balance = item.balance ?: BigDecimal.ZERO,
                    isSelected = false,
                )
            },
        )
}
