/*
 * Moves a registration to another step (back to an earlier one, or to a social sign-up's
 * configuration) and returns that step.
 */
package unnamed

class ChangeRegistrationStepUseCase(private val authRepository: AuthRepository) {
    suspend fun execute(registrationId: String, step: Long, configurationId: Long?): RegistrationStepData =
        authRepository.changeStep(registrationId, step, configurationId)
}
