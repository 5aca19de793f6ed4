/*
 * Gson model of a list of the player's bonuses.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BonusListDto(
    @SerializedName("Items") val items: List<BonusDto>,
)
