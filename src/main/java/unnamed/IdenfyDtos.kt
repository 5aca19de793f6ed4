/*
 * Gson bodies of the iDenfy identity-verification calls. The status answer carries the session
 * (authKey, token) and the player id once verification has let the player in; the token answer's
 * fields are not read by the app yet.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IdenfyRegistrationDto(
    @SerializedName("registration_id") val registrationId: Int,
)

data class IdenfyStatusDto(
    @SerializedName("registration_id") val registrationId: Int,
    @SerializedName("login") val login: String,
)

data class IdenfyStatusResponse(
    @SerializedName("authKey") val authKey: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("playerId") val playerId: Long,
)

class IdenfyTokenResponse {
    fun toDomainModel(): IdenfyRegistration = IdenfyRegistration()
}

typealias IdenfyRegistrationRequest = IdenfyRegistrationDto

typealias IdenfyStatusRequest = IdenfyStatusDto
