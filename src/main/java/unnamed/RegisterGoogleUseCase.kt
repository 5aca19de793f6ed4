/*
 * Continues a registration through a Google sign-up: the provider's callback code and state go to
 * the server, which keeps a registration to continue (its id and hash are cached by the auth
 * repository); that registration's step is read back, moved to the given step when there is one.
 */
package unnamed

import com.pelvevan.domain.models.AppError

class RegisterGoogleUseCase(private val authRepository: AuthRepository) {
    suspend fun execute(code: String, state: String, step: StepReference?): RegistrationStepData =
        continueProviderRegistration(authRepository, step) { googleRegister(code, state) }
}

/** Runs the provider's sign-up, then reads the registration it left, moved to step if given. */
internal suspend fun continueProviderRegistration(
    authRepository: AuthRepository,
    step: StepReference?,
    register: suspend AuthRepository.() -> Unit,
): RegistrationStepData {
    try {
        authRepository.register()
    } catch (e: AppError.DynamicRegistrationRequired) {
        // The registration's id and hash are cached now; it goes on below.
    }
    val id = authRepository.getDynamicRegistrationId().id
    return if (step != null) {
        authRepository.changeStep(id, step.step, step.configurationId)
    } else {
        authRepository.dynamicRegistrationStatus(id)
    }
}
