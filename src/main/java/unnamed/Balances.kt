/*
 * Gson answer of GET restapi/v1/user/balances: the currency the balance is held in and its real
 * money and bonus parts. Missing amounts read as zero.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Balances(
    @SerializedName("currencyId") val currencyId: Long? = null,
    @SerializedName("realMoney") val realMoney: BigDecimal? = null,
    @SerializedName("casinoBonus") val casinoBonus: BigDecimal? = null,
    @SerializedName("sportsBonus") val sportsBonus: BigDecimal? = null,
) {
    fun toDomainModel(): BalanceEntry =
        BalanceEntry(
            currencyId = currencyId,
            realMoney = realMoney ?: BigDecimal.ZERO,
            casinoBonus = casinoBonus ?: BigDecimal.ZERO,
            sportsBonus = sportsBonus ?: BigDecimal.ZERO,
        )
}
