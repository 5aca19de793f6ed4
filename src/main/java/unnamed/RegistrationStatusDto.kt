/*
 * Gson request body asking for the state of a dynamic registration; resetData in the parameters
 * asks the backend to start the step's data over (used to resend the activation code).
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RegistrationStatusDto(
    @SerializedName("id") val id: String,
    @SerializedName("hash") val hash: String?,
    @SerializedName("registrationStatusParameters") val registrationStatusParameters: RegistrationStatusRequest,
)

data class RegistrationStatusRequest(
    @SerializedName("resetData") val resetData: Boolean,
)

typealias RegistrationStatusCheck = RegistrationStatusDto
