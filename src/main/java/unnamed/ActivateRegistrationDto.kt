/*
 * Gson request body that activates a registration with the code the user received and the
 * chosen password.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ActivateRegistrationDto(
    @SerializedName("registration_id") val registrationId: Int,
    @SerializedName("code") val code: String,
    @SerializedName("password") val password: String,
)

typealias ActivationRequest = ActivateRegistrationDto
