/*
 * Returns the repository's Reown login string, or an empty string if the call throws.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class ReownInitializeLoginUseCase(
    private val authRepository: AuthRepository
) {
    suspend fun execute(): String {
        return try {
            authRepository.initiateReownLogin()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ""
        }
    }
}
