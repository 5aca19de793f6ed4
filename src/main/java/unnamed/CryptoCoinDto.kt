/*
 * Gson model of a coin in the cashier's crypto coins answer.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CryptoCoinDto(
    @SerializedName("Id") val id: Long,
    @SerializedName("Coin") val coin: String,
    @SerializedName("ExchangeRate") val exchangeRate: BigDecimal,
    @SerializedName("Precision") val precision: Int,
) {
    fun toDomainModel(): CryptoCoin = CryptoCoin(id, coin, exchangeRate, precision)
}
