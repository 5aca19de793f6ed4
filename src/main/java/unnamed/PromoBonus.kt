/*
 * Holds an optional promotional bonus whose fields may all be null, with a companion factory for
 * one fully populated sample instance.
 */
package unnamed

data class PromoBonus(
    val code: String?,
    val translationKey: String?,
    val promotionId: Long?,
    val iconName: String?,
    val affiliateUtmMedium: String?,
    val affiliateUtmCampaign: String?,
) {
    companion object {
        /**
         * Returns a new instance on each call, with every field non-null and fixed.
         */
        fun mocked(): PromoBonus {
            return PromoBonus(
                code = "code",
                translationKey = "translationKey",
                promotionId = 1L,
                iconName = "casino",
                affiliateUtmMedium = "affiliateUtmMedium",
                affiliateUtmCampaign = "affiliateUtmCampaign",
            )
        }
    }
}
