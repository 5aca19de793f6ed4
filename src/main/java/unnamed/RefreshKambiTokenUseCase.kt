/*
 * Asks AuthRepository for the Kambi token with the flag true and discards the result.
 */
package unnamed

class RefreshKambiTokenUseCase(private val authRepository: AuthRepository) {

    suspend fun execute() {
        authRepository.getKambiToken(true)
    }
}
