/*
 * Gson model of the next VIP tier: its name and the points it takes.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class NextTierDto(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Points")
    val points: BigDecimal?,
)
