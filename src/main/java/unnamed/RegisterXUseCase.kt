/*
 * Continues a registration through an X sign-up, as RegisterGoogleUseCase does for Google.
 */
package unnamed

class RegisterXUseCase(private val authRepository: AuthRepository) {
    suspend fun execute(code: String, state: String, step: StepReference?): RegistrationStepData =
        continueProviderRegistration(authRepository, step) { XRegister(code, state) }
}
