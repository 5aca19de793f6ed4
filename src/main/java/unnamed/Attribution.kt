/*
 * A verified install attribution: the APK token and what the stamp service read from it. The
 * campaign parameters (utm_medium, utm_campaign, btag...) are sent along with each registration
 * step.
 */
package unnamed

data class Attribution(
    val token: String,
    val version: Int,
    val stampId: String,
    val issuedAtSeconds: Long,
    val keyId: String,
    val frontendId: Int,
    val parameters: Map<String, Any>?,
) {
    val utmMedium: String? get() = parameters?.get("utm_medium")?.toString()

    val utmCampaign: String? get() = parameters?.get("utm_campaign")?.toString()

    val btag: String? get() = parameters?.get("btag")?.toString()
}
