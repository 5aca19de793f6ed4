/*
 * One casino bet of restapi/v1/user/casino_bets: its id, when it was placed, the game, the amounts
 * staked and won, the game round and the currency it was placed in.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.ZonedDateTime

data class BetDto(
    @SerializedName("id") val id: Long,
    @SerializedName("created_at") val createdAt: ZonedDateTime,
    @SerializedName("game_name") val gameName: String,
    @SerializedName("bet_amount") val betAmount: BigDecimal,
    @SerializedName("win_amount") val winAmount: BigDecimal,
    @SerializedName("round_id") val roundId: String,
    @SerializedName("currency_id") val currencyId: Long,
)
