/*
 * Where a banner leads, as the backend describes it: the target type and its game, id, category or link.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BannerDetails(
    @SerializedName("type") val type: String?,
    @SerializedName("game") val game: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("link") val link: String?,
)
