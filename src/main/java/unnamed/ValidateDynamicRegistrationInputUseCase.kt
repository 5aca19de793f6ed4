/*
 * Sends the current step to the server's input validation and returns the step with the errors
 * the server's validators found.
 */
package unnamed

class ValidateDynamicRegistrationInputUseCase(private val authRepository: AuthRepository) {
    suspend fun execute(data: RegistrationStepData): RegistrationStepData =
        authRepository.dynamicRegistrationValidateInput(data)
}
