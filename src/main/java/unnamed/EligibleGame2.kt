/*
 * Gson model of a game a tournament counts: its numeric external id and the provider's game id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EligibleGame2(
    @SerializedName("ExternalGameId") val externalGameId: Int?,
    @SerializedName("GameId") val gameId: String?,
)
