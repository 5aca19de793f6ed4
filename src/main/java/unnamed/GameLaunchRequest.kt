/*
 * Gson request body of POST restapi/v1/casino/launch_url: which game to launch, in demo (1) or
 * real (0) mode, from where, and with the front URL and theme the game page should use.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GameLaunchRequest(
    @SerializedName("gameId") val gameId: String,
    @SerializedName("provider") val provider: String,
    @SerializedName("casinoSystemGameId") val casinoSystemGameId: Long,
    @SerializedName("isDemo") val isDemo: Int,
    @SerializedName("source") val source: String,
    @SerializedName("type") val type: String,
    @SerializedName("frontendUrl") val frontendUrl: String,
    @SerializedName("theme") val theme: GameThemeName,
)
