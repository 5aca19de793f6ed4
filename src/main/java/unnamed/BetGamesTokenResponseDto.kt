/*
 * Gson fills this from the token response JSON, with the html_base_64 key going to html; only
 * parameters is declared non-null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BetGamesTokenResponseDto(
  @SerializedName("url") val url: String?,
  @SerializedName("html_base_64") val html: String?,
  @SerializedName("provider") val provider: String?,
  @SerializedName("parameters") val parameters: BetGamesTokenResponseParameters,
)
