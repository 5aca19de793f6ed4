/*
 * Gson body holding a registration id, serialized under the key registration_id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ResendActivationCodeDto(
    @SerializedName("registration_id") val registrationId: Int
)
