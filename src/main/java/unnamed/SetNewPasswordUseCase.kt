/*
 * Use case passing new-password data to the auth repository through the original call or the V2
 * call.
 */
package unnamed

class SetNewPasswordUseCase(
    private val authRepository: AuthRepository
) {
    suspend fun execute(setNewPasswordData: SetNewPasswordData) = authRepository.setNewPassword(setNewPasswordData)
    suspend fun executeV2(setNewPasswordData: SetNewPasswordData) = authRepository.setNewPasswordV2(setNewPasswordData)

}
