/*
 * Gson request body with snake_case keys. Only password must be passed. Every other field defaults
 * to null when the caller leaves it out.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DisablePlayerUntilRequest(
    @SerializedName("password")
    val password: String?,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("period")
    val period: String? = null,
    @SerializedName("can_play")
    val canPlay: Int? = null,
    @SerializedName("additional_data")
    val additionalData: AdditionalData? = null
)
