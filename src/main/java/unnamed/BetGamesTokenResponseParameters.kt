package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Data class to represent the parameters object from BetGames API response
 */
data class BetGamesTokenResponseParametersDto(
    @SerializedName("apiUrl") val apiUrl: String?,
    @SerializedName("clientUrl") val clientUrl: String?,
    @SerializedName("partnerCode") val partnerCode: String?,
    @SerializedName("partnerToken") val partnerToken: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("timezone") val timezone: String?,
    @SerializedName("oddsFormat") val oddsFormat: String?,
    @SerializedName("gameId") val defaultGameId: String?,
    @SerializedName("pageName") val pageName: String?,
    @SerializedName("isMobile") val isMobile: String?,
    @SerializedName("dateTimeFormat") val dateTimeFormat: String?
)
