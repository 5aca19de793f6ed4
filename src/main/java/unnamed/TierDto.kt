/*
 * Gson model of the VIP tier a player has reached: its name and the player's points.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TierDto(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Points")
    val points: BigDecimal?,
)
