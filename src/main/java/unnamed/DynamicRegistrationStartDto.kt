/*
 * Gson request body that starts a dynamic registration, with the registration type, the
 * affiliate tracker code and the configuration to use, each optional.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DynamicRegistrationStartDto(
    @SerializedName("type") val type: Int?,
    @SerializedName("affiliateTrackerCode") val affiliateTrackerCode: String?,
    @SerializedName("configuration") val configurationId: ConfigurationDto?,
)

data class ConfigurationDto(
    @SerializedName("id") val id: Long,
)

typealias RegistrationEmail = DynamicRegistrationStartDto
