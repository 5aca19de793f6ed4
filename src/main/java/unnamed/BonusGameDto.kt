/*
 * Gson model for one bonus game, mapping capitalized JSON keys to properties, with the additional
 * data as a nested object.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BonusGameDto(
    @SerializedName("Name")
    val name: String,
    @SerializedName("GameId")
    val gameId: String,
    @SerializedName("Slug")
    val slug: String,
    @SerializedName("ExternalGameId")
    val externalGameId: Int,
    @SerializedName("AdditionalData")
    val additionalData: BonusGameAdditionalDataDto
)
