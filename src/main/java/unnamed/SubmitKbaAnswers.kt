/*
 * Passes KBA answers straight to the user repository and returns its result.
 */
package unnamed

/**
 * Use case for submit kba answers response
 */
class SubmitKbaAnswers(private val userRepository: UserRepository) {

    suspend fun execute(kbaAnswers: SendKbaAnswersRequest) =
        userRepository.sendKbaAnswers(kbaAnswers)

}
