/*
 * Passes a self-exclusion attempt to the user repository and returns its result.
 */
package unnamed

class SelfExclusionUseCase(private val userRepository: UserRepository) {
    suspend fun execute() = userRepository.selfExclusionAttempt()
}
