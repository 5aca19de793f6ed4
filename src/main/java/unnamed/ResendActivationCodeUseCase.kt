/*
 * Asks for the registration's one-time code again and folds the outcome into a result, like
 * GetRegistrationStatusUseCase: the step, a registration that no longer exists (HTTP 410), or
 * another failure.
 */
package unnamed

import com.pelvevan.domain.models.AppError
import kotlin.coroutines.cancellation.CancellationException

class ResendActivationCodeUseCase(private val authRepository: AuthRepository) {
    suspend fun execute(registrationId: String): ResendResult = try {
        ResendResult.Success(authRepository.resendDynamicRegistrationActivationCode(registrationId))
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is AppError.HttpError && e.code == 410) ResendResult.RegistrationNotFound else ResendResult.Error(e)
    }

    sealed interface ResendResult {
        data class Success(val response: RegistrationStepData) : ResendResult
        data object RegistrationNotFound : ResendResult
        data class Error(val throwable: Throwable) : ResendResult
    }
}
