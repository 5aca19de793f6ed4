/*
 * Gson model of the currency a bonus is paid in.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BonusCurrencyDto(
    @SerializedName("Id") val id: Long?,
    @SerializedName("Code") val code: String?,
)
