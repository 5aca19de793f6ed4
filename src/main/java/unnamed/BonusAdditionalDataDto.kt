/*
 * Gson model of a bonus's extra texts: its description.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BonusAdditionalDataDto(
    @SerializedName("Description") val description: String?,
)
