/*
 * Maps the auth domain models of requests to the bodies the auth service sends. (The answers map
 * themselves to domain models through their own toDomainModel.)
 */
package unnamed

import com.pelvevan.domain.models.auth.LoginData

/** The hash is the one the repository cached, not a field of the step. */
fun RegistrationStepData.toDto(hash: String?): RegistrationResponse =
    RegistrationResponse(registrationId, hash, stepData.toStepDataDto(), playerId, rejectReason)

fun ChangePasswordData.toDto(): PasswordChangeModel = PasswordChangeModel(oldPassword = oldPassword, newPassword = newPassword)

fun SetNewPasswordData.toDto(): SetPasswordRequest = SetPasswordRequest(code = code, password = password)

fun LoginData.toDto(headers: Map<String, String>?): LoginRequest =
    LoginRequest(login = login, password = password, headers = headers)
