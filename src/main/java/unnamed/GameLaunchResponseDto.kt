/*
 * The launch URL of a game as the casino service sends it (BetGames games send their page as base64 HTML).
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GameLaunchResponseDto(
    @SerializedName("url") val url: String?,
    @SerializedName("html_base_64") val html64: String?,
)
