/*
 * One entry of the constants' legal_urls_mobile: the legal document links for one language.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one language's legal links. Every field is nullable, because Gson leaves a field
 * null when its JSON key is missing.
 */
data class LegalUrl(
    @SerializedName("lang")
    val lang: String?,
    @SerializedName("terms_of_service")
    val termsOfService: String?,
    @SerializedName("privacy_policy")
    val privacyPolicy: String?,
    @SerializedName("responsible_gaming")
    val responsibleGaming: String?,
    @SerializedName("sportsbook_rules")
    val sportsbookRules: String?,
    @SerializedName("money_laundering")
    val moneyLaundering: String?,
    @SerializedName("retention_policy")
    val retentionPolicy: String?,
) {
    /**
     * Copies all seven fields one to one into LegalUrlsMobile, nulls included. A link missing from
     * the JSON therefore reaches the domain model as null, not as a default value.
     */
    fun toDomainModel() = LegalUrlsMobile(
        lang = lang,
        termsOfService = termsOfService,
        privacyPolicy = privacyPolicy,
        responsibleGaming = responsibleGaming,
        sportsbookRules = sportsbookRules,
        moneyLaundering = moneyLaundering,
        retentionPolicy = retentionPolicy,
    )
}
