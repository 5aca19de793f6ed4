/*
 * Gson model mapping capitalized JSON keys; current and next tiers may be absent, which gives
 * null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TierProgressDto(
    @SerializedName("Current")
    val current: TierDto?,
    @SerializedName("Next")
    val next: NextTierDto?,
    @SerializedName("PlayerId")
    val playerId: Int
)
