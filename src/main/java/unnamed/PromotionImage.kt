/*
 * A promotion's image as the promotions list gives it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PromotionImage(
    @SerializedName("url") val url: String?,
)
