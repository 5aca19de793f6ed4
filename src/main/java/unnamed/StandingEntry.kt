/*
 * Gson model of one line of a tournament's standings: place, prize, points and the player's
 * nickname.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class StandingEntry(
    @SerializedName("Place") val place: Int?,
    @SerializedName("Prize") val prize: BigDecimal?,
    @SerializedName("Points") val points: BigDecimal?,
    @SerializedName("Nickname") val nickname: String?,
)
