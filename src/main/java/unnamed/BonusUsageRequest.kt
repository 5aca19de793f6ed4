/*
 * The body naming the bonus (its campaign usage id) to activate or delete.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BonusUsageRequest(
    @SerializedName("BonusCampaignUsageId") val usageId: Long,
)
