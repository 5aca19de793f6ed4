/*
 * Returns the repository's Reown login string, or an empty string if the call throws.
 */
package unnamed

class ReownInitializeLoginUseCase(
    private val authRepository: AuthRepository
) {
    suspend fun execute(): String {
        return try {
            authRepository.initiateReownLogin()
        } catch (e: Throwable) {
            ""
        }
    }
}
