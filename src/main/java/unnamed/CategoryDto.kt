/*
 * Gson maps a category JSON object onto this data class by each SerializedName key rather than the
 * Kotlin name, so games_size fills gamesCount, image fills imageUrl, mobile_image fills
 * mobileImageUrl and live_casino_category fills isLive.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Only slugEn and localizedSlugs have default values, and those apply when the constructor is
 * called from Kotlin; the other nullable fields take whatever null or string the JSON gives.
 */
data class CategoryDto(
    @SerializedName("id")                     val id: Long,
    @SerializedName("name")                   val name: String,
    @SerializedName("translated_name")        val translatedName: String,
    @SerializedName("slug")                   val slug: String,
    @SerializedName("mobile_banner")          val mobileBanner: String?,
    @SerializedName("games_size")             val gamesCount: Long,
    @SerializedName("order_id")               val orderId: Long,
    @SerializedName("image")                  val imageUrl: String?,
    @SerializedName("mobile_image")           val mobileImageUrl: String?,
    @SerializedName("live_casino_category")   val isLive: Boolean?,
    @SerializedName("display_sections")       val displaySections: List<String>?,
    @SerializedName("slug_en")                val slugEn: String? = null,
    @SerializedName("localized_slugs")        val localizedSlugs: Map<String, String>? = null
)
