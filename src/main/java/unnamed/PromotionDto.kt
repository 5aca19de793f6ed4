/*
 * Holds one promotion as Gson reads it from JSON, with each property bound to its snake_case key
 * by @SerializedName. The nullable properties are those typed to allow a missing value, and
 * createdAt stays a raw string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PromotionDto(
    @SerializedName("id") val id: Long,
    @SerializedName("slug") val slug: String,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: PromotionImage?,
    @SerializedName("short_description") val shortDescription: String?,
    @SerializedName("body") val body: String,
    @SerializedName("show_for") val showFor: Int,
    @SerializedName("campaign_id") val campaignId: Int?,
    @SerializedName("segment") val segment: String?,
    @SerializedName("created_at") val createdAt: String
)
