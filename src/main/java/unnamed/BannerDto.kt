package unnamed

import com.google.gson.annotations.SerializedName

// Model ///////////////////////////////////////////////////////////////
data class BannerDto(
    @SerializedName("id") val id: String,
    @SerializedName("image") val image: String,
    @SerializedName("app_image") val appImage: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("details") val details: BannerDetails?,
    @SerializedName("link") val link: String? = null
)
