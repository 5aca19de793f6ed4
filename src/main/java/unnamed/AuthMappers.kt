/*
 * Maps the auth service's answers to the auth domain models, and the domain models of requests to
 * the bodies the service sends.
 */
package unnamed

import com.pelvevan.domain.models.auth.LoginData

fun LoginResponseDto.toDomainModel(): LoginResult =
    LoginResult(playerId = playerId, code = code)

/**
 * With ignoreValidatorStatus set, the biometric check the server asks for is dropped, so the
 * result never requires it.
 */
fun UserStatusDto.toDomainModel(ignoreValidatorStatus: Boolean): ProcessId =
    ProcessId(
        id = id,
        intercomJwt = intercomJwt,
        forceGarsavexBiometricAuthentification = !ignoreValidatorStatus && forceGarsavexBiometricAuthentification == true,
    )

fun RegistrationResponse.toDomainModel(): RegistrationStepData = RegistrationStepData()

/** The hash is the one the repository cached, not a field of the step. */
fun RegistrationStepData.toDto(hash: String?): RegistrationResponse =
    RegistrationResponse(registrationHash = hash)

fun ValidationSession.toDomainModel(): GarsavexSession = GarsavexSession()

fun CountryResponse.toDomainModel(): Country = Country(id = id, name = name)

fun IdenfyTokenResponse.toDomainModel(): IdenfyRegistration = IdenfyRegistration()

fun DectiTechToken.toDomainModel(): KickertechToken = KickertechToken()

fun ChangePasswordData.toDto(): PasswordChangeModel = PasswordChangeModel()

fun SetNewPasswordData.toDto(): SetPasswordRequest = SetPasswordRequest()

fun LoginData.toDto(headers: Map<String, String>?): LoginRequest =
    LoginRequest(login = login, password = password, headers = headers)
