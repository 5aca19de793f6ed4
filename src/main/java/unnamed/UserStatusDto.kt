/*
 * Gson answer of GET restapi/v2/user/status for a valid session: the player's id and the JWT that
 * identifies the player to Intercom, whether a biometric (Garsavex) check is required before a
 * deposit, and the player's active currency id. Without a valid session the backend answers with an error.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserStatusDto(
    @SerializedName("id") val id: Long,
    @SerializedName("intercomJwt") val intercomJwt: String?,
    @SerializedName("forceGarsavexBiometricAuthentification") val forceGarsavexBiometricAuthentification: Boolean? = null,
    @SerializedName("currencyId") val currencyId: Long? = null,
) {
    /**
     * With ignoreValidatorStatus set, the biometric check the server asks for is dropped, so the
     * result never requires it.
     */
    fun toDomainModel(ignoreValidatorStatus: Boolean): ProcessId =
        ProcessId(
            id = id,
            intercomJwt = intercomJwt,
            forceGarsavexBiometricAuthentification = !ignoreValidatorStatus && forceGarsavexBiometricAuthentification == true,
            currencyId = currencyId,
        )
}
