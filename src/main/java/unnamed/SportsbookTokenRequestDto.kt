/*
 * Gson request body that asks the casino launch endpoint for a sportsbook token (Kickertech,
 * SBTech): product, betting offer, brand, client and language.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SportsbookTokenRequestDto(
    @SerializedName("mobile") val mobile: Boolean,
    @SerializedName("productId") val productId: String,
    @SerializedName("bettingOfferId") val bettingOfferId: Int,
    @SerializedName("brand") val brand: String,
    @SerializedName("clientId") val clientId: Int,
    @SerializedName("lang") val lang: String,
)
