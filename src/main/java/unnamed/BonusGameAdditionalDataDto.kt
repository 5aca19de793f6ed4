/*
 * Gson maps the capitalised JSON keys to these fields. Only the live-casino flag is non-nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BonusGameAdditionalDataDto(
	@SerializedName("IsLiveCasino") val isLiveCasino: Boolean,
	@SerializedName("GameImage") val gameImage: String?,
	@SerializedName("RecommendedGameImage") val recommendedGameImage: String?,
	@SerializedName("Image") val image: String?
)
