/*
 * Opens a biometric (Garsavex) verification session for the given reason
 * (restapi/v1/user/biometric_verification_session) and returns the address where it runs, or null
 * when the answer names none.
 */
package unnamed

import com.pelvevan.domain.models.user.BiometricGarsavexReason

class GetBiometricGarsavexUrlUseCase(
    private val authRepository: AuthRepository,
) {
    suspend fun execute(reason: BiometricGarsavexReason): String? =
        authRepository.getBiometricGarsavexSession(reason.code).url
}
