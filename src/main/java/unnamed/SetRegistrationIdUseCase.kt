/*
 * Stores the id of a registration started here (not through a social provider or a wallet).
 */
package unnamed

class SetRegistrationIdUseCase(private val authRepository: AuthRepository) {
    suspend fun execute(id: String) {
        authRepository.setDynamicRegistrationId(id, isX = false, isGoogle = false, isFacebook = false, isReown = false)
    }
}
