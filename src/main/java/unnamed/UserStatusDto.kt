/*
 * Gson answer of GET restapi/v2/user/status for a valid session: the player's id and the JWT that
 * identifies the player to Intercom, whether a biometric (Garsavex) check is required before a
 * deposit, the player's active currency id, and what the lobby's popovers read (threshold amount,
 * bank validation, whether the player may play) and the login. Without a valid session the backend answers with an error.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.pelvevan.domain.models.user.BiometricGarsavexReason

data class UserStatusDto(
    @SerializedName("id") val id: Long,
    @SerializedName("intercomJwt") val intercomJwt: String?,
    @SerializedName("forceGarsavexBiometricAuthentification") val forceGarsavexBiometricAuthentification: Boolean? = null,
    @SerializedName("currencyId") val currencyId: Long? = null,
    @SerializedName("depositThresholdAmount") val depositThresholdAmount: Double? = null,
    @SerializedName("bankValidationRequired") val bankValidationRequired: Boolean? = null,
    @SerializedName("canPlay") val canPlay: CanPlayStatus? = null,
    @SerializedName("isTestUser") val isTestUser: Boolean? = null,
    @SerializedName("forceGarsavexBiometricAuthentificationType") val forceGarsavexBiometricAuthentificationType: Int? = null,
    @SerializedName("showRequestedLimitConfirmation") val showRequestedLimitConfirmation: Boolean? = null,
    @SerializedName("login") val login: String? = null,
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
            depositThresholdAmount = depositThresholdAmount ?: 0.0,
            bankValidationRequired = bankValidationRequired == true,
            canPlay = canPlay ?: CanPlayStatus.CAN_PLAY,
            isTestUser = isTestUser == true,
            forceGarsavexBiometricAuthentificationType = BiometricGarsavexReason.entries
                .firstOrNull { it.code == forceGarsavexBiometricAuthentificationType } ?: BiometricGarsavexReason.UNKNOWN,
            showRequestedLimitConfirmation = showRequestedLimitConfirmation == true,
            login = login,
        )
}
