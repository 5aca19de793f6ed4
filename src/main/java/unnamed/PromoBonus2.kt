/*
 * One entry of the constants' promo_bonuses (the promo bonuses the registration offers), as the
 * constants service sends it and the cache keeps it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PromoBonus2(
    @SerializedName("code") val code: String? = null,
    @SerializedName("translation_key") val translationKey: String? = null,
    @SerializedName("promotion_id") val promotionId: Long? = null,
    @SerializedName("icon_name") val iconName: String? = null,
    @SerializedName("affiliate_utm_medium") val affiliateUtmMedium: String? = null,
    @SerializedName("affiliate_utm_campaign") val affiliateUtmCampaign: String? = null,
) {
    fun toDomainModel(): PromoBonus =
        PromoBonus(code, translationKey, promotionId, iconName, affiliateUtmMedium, affiliateUtmCampaign)
}
