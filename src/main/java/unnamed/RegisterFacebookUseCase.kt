/*
 * Continues a registration through a Facebook sign-up, as RegisterGoogleUseCase does for Google.
 */
package unnamed

class RegisterFacebookUseCase(private val authRepository: AuthRepository) {
    suspend fun execute(code: String, state: String, step: StepReference?): RegistrationStepData =
        continueProviderRegistration(authRepository, step) { FacebookRegister(code, state) }
}
