/*
 * Forgets the registration in progress, with its hash.
 */
package unnamed

class ClearRegistrationIdUseCase(private val authRepository: AuthRepository) {
    suspend fun execute() {
        authRepository.clearDynamicRegistrationId()
    }
}
