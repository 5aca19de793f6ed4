/*
 * Bundles the legal document links for one language, every one of them nullable, and offers a
 * fixed sample instance built from hard-coded strings.
 */
package unnamed

data class LegalUrlsMobile(
    val lang: String?,
    val termsOfService: String?,
    val privacyPolicy: String?,
    val responsibleGaming: String?,
    val sportsbookRules: String?,
    val moneyLaundering: String?,
    val retentionPolicy: String?,
) {
    companion object {
        /**
         * Builds a new instance on each call with lang set to es and constant links; nothing is
         * read from configuration or network.
         */
        fun mocked() = LegalUrlsMobile(
            lang = "es",
            termsOfService = "https://www.company.example/terms-of-service",
            privacyPolicy = "https://www.company.example/privacyPolicy",
            responsibleGaming = "https://www.google.https://www.company.example/responsibleGaming",
            sportsbookRules = "https://www.https://www.company.example/licences",
            moneyLaundering = "https://frontend.company.example/es/money-laundering?mobile-view=true",
            retentionPolicy = "https://www.company.example/affiliatesTermsAndConditions",
        )
    }
}
