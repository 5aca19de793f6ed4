/*
 * Fetches a registration's status and folds the outcome into a sealed result, so callers branch on
 * success, a gone registration or any other failure instead of catching exceptions.
 */
package unnamed

import com.pelvevan.domain.models.AppError
import kotlin.coroutines.cancellation.CancellationException

class GetRegistrationStatusUseCase(private val authRepository: AuthRepository) {
    suspend fun execute(id: String): RegistrationResult {
        return try {
            val data = authRepository.dynamicRegistrationStatus(id)
            RegistrationResult.Success(data)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // A 410 response means the registration no longer exists
            if (e is AppError.HttpError && e.code == 410) {
                RegistrationResult.RegistrationNotFound
            } else {
                // Any other throwable, including HTTP errors with other codes, is handed to the
                // caller unchanged.
                RegistrationResult.Error(e)
            }
        }
    }

    sealed interface RegistrationResult {
        data class Success(val response: RegistrationStepData) : RegistrationResult
        data object RegistrationNotFound : RegistrationResult
        data class Error(val throwable: Throwable) : RegistrationResult
    }
}
